/*
 * Binds layout item_feed_astrologer_article to its image, title and subtitle; there is no separate
 * bind step, so inflate itself resolves the children on the freshly inflated root, after attaching
 * it to the parent when asked.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of layout item_feed_astrologer_article (the article's picture, title and
 * subtitle), in the form the view-binding generator writes.
 */
class AstrologerArticleBinding(
    private val rootView: LinearLayout,
    val image: AppCompatImageView,
    val title: TextView,
    val subtitle: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): AstrologerArticleBinding {
            val root = inflater.inflate(R.layout.item_feed_astrologer_article, parent, false)
            if (attachToParent) parent?.addView(root)
            // Throws NullPointerException with the missing id's resource name; lookups go image,
            // title, subtitle, so the first one absent is named.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            // The inflated root must be a LinearLayout.
            return AstrologerArticleBinding(root as LinearLayout, find(R.id.image), find(R.id.title), find(R.id.subtitle))
        }
    }
}
