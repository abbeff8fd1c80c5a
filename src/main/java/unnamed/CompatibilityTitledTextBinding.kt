/*
 * Inflates item_feed_compatibility_titled_text and binds its LinearLayout root with the title and
 * description views, adding the view to the parent only on request.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of layout item_feed_compatibility_titled_text, in the form the view-binding
 * generator writes; ContentFeedAdapter inflates it for the compatibility report's titled, plain and
 * astrologer texts.
 */
class CompatibilityTitledTextBinding(
    private val rootView: LinearLayout,
    val title: AppCompatTextView,
    val description: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * For Java callers, these give a static inflate on the class and an overload without
         * attachToParent, which then defaults to false.
         */
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): CompatibilityTitledTextBinding {
            val root = inflater.inflate(R.layout.item_feed_compatibility_titled_text, parent, false)
            if (attachToParent) parent?.addView(root)
            // Throws NullPointerException with the resource name of the first id, in argument
            // order, not found under the root.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return CompatibilityTitledTextBinding(root as LinearLayout, find(R.id.title), find(R.id.description))
        }
    }
}
