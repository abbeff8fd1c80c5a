/*
 * Inflates the feed's tag-filter page and binds its background image, header, back button, title,
 * tag list and apply button to the FrameLayout root, throwing a NullPointerException that names
 * the resource when any id is missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of layout fragment_nebulatalk_filters, the feed's tag filter.
 */
class FragmentNebulatalkFiltersBinding(
    private val rootView: FrameLayout,
    val background: AppCompatImageView,
    val header: View,
    val backButton: AppCompatImageButton,
    val titleText: TextView,
    val list: RecyclerView,
    val applyButton: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNebulatalkFiltersBinding {
            // The root must be a FrameLayout for the cast below; otherwise construction fails with
            // ClassCastException.
            val root = inflater.inflate(R.layout.fragment_nebulatalk_filters, parent, false)
            if (attachToParent) parent?.addView(root)
            // Only descendants of the root are searched, so an id on the root itself is never
            // found here.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return FragmentNebulatalkFiltersBinding(
                root as FrameLayout, find(R.id.background), find(R.id.header), find(R.id.backButton), find(R.id.titleText),
                find(R.id.list), find(R.id.applyButton),
            )
        }
    }
}
