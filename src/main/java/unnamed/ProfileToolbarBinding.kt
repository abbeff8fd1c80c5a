/*
 * Wraps the toolbar's root view and the back button found in it.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of the profile's collapsed toolbar: its back button. */
class ProfileToolbarBinding(
    private val rootView: View,
    val backButton: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun bind(rootView: View): ProfileToolbarBinding {
            // The lookup is required: a layout without the backButton id throws
            // NullPointerException naming the missing resource.
            val backButton = rootView.findViewById<AppCompatImageView>(R.id.backButton)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.backButton))
            return ProfileToolbarBinding(rootView, backButton)
        }
    }
}
