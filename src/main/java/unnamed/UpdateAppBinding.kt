/*
 * Holds the update screen's four views and its root as typed fields; getRoot hands back the root
 * it was given.
 */
package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of f_update_app that the update screen uses.
 */
class UpdateAppBinding(
    val button: AppCompatButton,
    val background: AppCompatImageView,
    val image: AppCompatImageView,
    val updateLaterButton: AppCompatTextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {
    /**
     * Kotlin allows ViewBinding's View return type to be narrowed to ConstraintLayout here.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
