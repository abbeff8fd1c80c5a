/*
 * Holds the extended collect-email screen's views as typed properties: the picture, the close
 * button, the e-mail field, the keyboard-adaptive container, the submit button and the check box.
 * Built only through its constructor, so its maker passes the root and every view already found.
 */
package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.input.FullCoverEditView

/** The view binding of layout fragment_collect_email_extended, made by CollectEmailBindingFactory. */
class FragmentCollectEmailExtendedBinding(
    private val rootView: ConstraintLayout,
    val image: AppCompatImageView,
    val closeButton: AppCompatImageButton,
    val emailInput: FullCoverEditView,
    val kbAdaptiveContainer: LinearLayoutCompat,
    val submitButton: AppCompatButton,
    val checkBox: AppCompatCheckBox,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
