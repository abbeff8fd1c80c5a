/*
 * Inflates fragment_notification_permission and wraps its overlay loader in a binding of its own.
 * The inflated view must be a FrameLayout for the cast to succeed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout fragment_notification_permission: a loader over the screen. */
class NotificationPermissionBinding(
    private val rootView: FrameLayout,
    val overlayLoader: ViewBinding,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NotificationPermissionBinding {
            val root = inflater.inflate(R.layout.fragment_notification_permission, parent, attachToParent) as FrameLayout
            // A layout without overlayLoader fails here with a NullPointerException naming the id.
            val loader = root.findViewById<View>(R.id.overlayLoader)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.overlayLoader))
            // The loader is exposed as a ViewBinding whose root is the loader view itself.
            return NotificationPermissionBinding(root, ViewBinding { loader })
        }
    }
}
