/*
 * Inflates fragment_local_rooms_onboarding and binds its toolbar, room list, loading view and
 * button, failing fast with the missing id's resource name when any is absent. The toolbar and its
 * close button go into the nested Toolbar binding, while the root stays a plain View with no cast.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView

/**
 * The view binding of the local rooms' picker: its toolbar (with a close button), the rooms to
 * pick, the loading view and the button that joins the picked rooms.
 */
class FragmentLocalRoomsOnboardingBinding(
    private val rootView: View,
    val toolbar: Toolbar,
    val recyclerView: RecyclerView,
    val loadingView: LoadingView,
    val button: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): View = rootView

    class Toolbar(private val rootView: View, val closeButton: AppCompatImageButton) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLocalRoomsOnboardingBinding {
            val view = inflater.inflate(R.layout.fragment_local_rooms_onboarding, parent, false)
            if (attachToParent) parent!!.addView(view)
            // findChildViewById searches beneath the root, not the root itself; a null result
            // becomes a NullPointerException naming the resource, such as one ending in id/button.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // closeButton is looked up from the whole root, not only inside the toolbar view.
            return FragmentLocalRoomsOnboardingBinding(
                view,
                Toolbar(find(R.id.toolbar), find(R.id.closeButton)),
                find(R.id.recyclerView),
                find(R.id.loadingView),
                find(R.id.button),
            )
        }
    }
}
