package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of fragment_nebulatalk_dialog that NebulatalkDialogFragment fills: its title,
 * description and two buttons.
 */
class FragmentNebulatalkDialogBinding(
    private val root: ConstraintLayout,
    val divider: View,
    val description: AppCompatTextView,
    val secondaryButton: AppCompatButton,
    val confirmButton: AppCompatButton,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
