/*
 * Inflates the notification settings screen and binds its included toolbar, switch list and
 * loading view. Each id is searched under the root, and one not found throws NullPointerException
 * naming it, so a layout edit that drops a view fails at inflation.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView

/** The binding of fragment_settings_notification: the notification switches, toolbar and loader. */
class FragmentSettingsNotificationBinding(
    private val rootView: ConstraintLayout,
    val toolbar: FooterBinding,
    val recyclerView: RecyclerView,
    val loadingView: LoadingView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSettingsNotificationBinding {
            val view = inflater.inflate(R.layout.fragment_settings_notification, parent, false)
            if (attachToParent) parent!!.addView(view)
            // Local helper shared by the three lookups; getResourceName puts the id's full name
            // into the exception message.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The found toolbar view goes through FooterBinding.bind rather than straight into the
            // constructor.
            return FragmentSettingsNotificationBinding(
                view as ConstraintLayout,
                FooterBinding.bind(find(R.id.toolbar)),
                find(R.id.recyclerView),
                find(R.id.loadingView),
            )
        }
    }
}
