/*
 * Binds layout item_feed_aspect to its title, progress bar and text: inflate creates the view tree
 * without attaching, adds it to the parent only when asked and a parent exists, and bind resolves
 * each child by id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.HorizontalProgress

/**
 * The view binding of layout item_feed_aspect, in the form the view-binding generator writes.
 */
class AspectBinding(
    private val rootView: LinearLayout,
    val title: TextView,
    val progress: HorizontalProgress,
    val text: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): AspectBinding {
            val root = inflater.inflate(R.layout.item_feed_aspect, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): AspectBinding {
            // Throws NullPointerException naming the id when a child is absent, instead of
            // returning a binding with gaps.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Runs the lookups in order title, progress, text; the root must be a LinearLayout.
            return AspectBinding(rootView as LinearLayout, find(R.id.title), find(R.id.progress), find(R.id.text))
        }
    }
}
