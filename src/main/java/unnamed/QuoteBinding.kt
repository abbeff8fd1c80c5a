/*
 * Inflates or binds the feed quote layout, exposing its FrameLayout root and quote text view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of layout item_feed_quote, in the form the view-binding generator writes.
 */
class QuoteBinding(
    private val rootView: FrameLayout,
    val quote: TextView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): QuoteBinding {
            // Always inflates detached and adds the view to the parent only when asked; with a
            // null parent, nothing is attached.
            val root = inflater.inflate(R.layout.item_feed_quote, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): QuoteBinding {
            // A missing quote id throws with the resource name instead of yielding a binding with
            // no view.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // A root that is not a FrameLayout fails the cast.
            return QuoteBinding(rootView as FrameLayout, find(R.id.quote))
        }
    }
}
