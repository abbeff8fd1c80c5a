/*
 * Inflates fragment_enable_notifications and holds its root and Allow button for the fragment.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The view binding of layout fragment_enable_notifications (EnableNotificationsFragment): Allow. */
class EnableNotificationsLayout(private val rootView: View, val allowButton: Button) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): EnableNotificationsLayout {
            // When attach is true and parent is non-null, inflate returns parent, so rootView is
            // the parent rather than the layout's own root.
            val view = inflater.inflate(R.layout.fragment_enable_notifications, parent, attach)
            return EnableNotificationsLayout(view, view.findViewById(R.id.allowButton))
        }
    }
}
