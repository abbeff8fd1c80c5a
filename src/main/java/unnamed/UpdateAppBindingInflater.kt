/*
 * Builds an UpdateAppBinding from the f_update_app layout by looking up six required children in a
 * fixed order and failing on the first one that is absent. Only four of them, plus the root, go
 * into the binding. Subtitle and title must exist but are not stored.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

object UpdateAppBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> UpdateAppBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): UpdateAppBinding {
        // Inflates without attaching so the container still supplies the layout params; attaching
        // happens explicitly below.
        val view = inflater.inflate(R.layout.f_update_app, container, false)
        if (attachToParent) {
            // Asking to attach with a null container throws NullPointerException.
            container!!.addView(view)
        }
        // Always holds the id of the view looked up last, so after a failed lookup it names the
        // missing view. For example, a layout without an image leaves it at R.id.image.
        var id_background: Int
        view.apply {
            id_background = R.id.background
            val background =
                ViewBindings.findChildViewById<View>(this, id_background) as AppCompatImageView?
            if (background != null) {
                id_background = R.id.button
                val button =
                    ViewBindings.findChildViewById<View>(this, id_background) as AppCompatButton?
                if (button != null) {
                    id_background = R.id.image
                    val image =
                        ViewBindings.findChildViewById<View>(this, id_background) as AppCompatImageView?
                    if (image != null) {
                        id_background = R.id.updateLaterButton
                        val updateLaterButton =
                            ViewBindings.findChildViewById<View>(this, id_background) as AppCompatTextView?
                        if (updateLaterButton != null) {
                            id_background = R.id.subtitle
                            val subtitle =
                                ViewBindings.findChildViewById<View>(this, id_background) as AppCompatTextView?
                            if (subtitle != null) {
                                id_background = R.id.title
                                val title =
                                    ViewBindings.findChildViewById<View>(this, id_background) as AppCompatTextView?
                                if (title != null) {
                                    // Arguments are positional: button, background, image,
                                    // updateLaterButton, then the root. The root must be a
                                    // ConstraintLayout, or the cast throws ClassCastException.
                                    return UpdateAppBinding(
                                        button,
                                        background,
                                        image,
                                        updateLaterButton,
                                        this as ConstraintLayout
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name for the error message.
        val id_backgroun: String = view.resources.getResourceName(id_background)
        throw NullPointerException("Missing required view with ID: $id_backgroun")
    }
}
