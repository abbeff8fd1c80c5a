/*
 * Inflates the rooms-around layout and collects its views into one binding, with nested bindings
 * for the toolbar and the empty state. The factory fails at once if any required view is missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView

/**
 * The view binding of the rooms-around screen: its toolbar, the rooms, the button that makes a
 * room, the empty state and the loading view.
 */
class NearbyRoomsBinding(
    private val rootView: View,
    val toolbar: NearbyToolbarBinding,
    val roomsList: RecyclerView,
    val createRoom: AppCompatButton,
    val emptyState: NearbyEmptyStateBinding,
    val loadingView: LoadingView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    class NearbyToolbarBinding(private val rootView: View, val btnBack: AppCompatImageButton, val tvTitle: AppCompatTextView) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    class NearbyEmptyStateBinding(private val rootView: View, val tvDescription: AppCompatTextView, val btnAction: AppCompatButton) : ViewBinding {
        override fun getRoot(): View = rootView
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NearbyRoomsBinding {
            // The layout is always inflated unattached, so adding it to the parent is decided only
            // by the next line.
            val view = inflater.inflate(R.layout.fragment_nearby_rooms, parent, false)
            // When attachToParent is true, parent must be non-null, or the !! throws.
            if (attachToParent) parent!!.addView(view)
            // A lookup that throws a NullPointerException naming the missing id's resource, so a
            // layout without any one of these views fails here rather than later.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The toolbar and empty-state roots are looked up first. Their children (btnBack,
            // tvTitle, tvDescription, btnAction) are then searched under the screen's root, not
            // inside these views.
            val toolbar = find<View>(R.id.toolbar)
            val emptyState = find<View>(R.id.emptyState)
            return NearbyRoomsBinding(
                view,
                NearbyToolbarBinding(toolbar, find(R.id.btnBack), find(R.id.tvTitle)),
                find(R.id.roomsList),
                find(R.id.createRoom),
                NearbyEmptyStateBinding(emptyState, find(R.id.tvDescription), find(R.id.btnAction)),
                find(R.id.loadingView),
            )
        }
    }
}
