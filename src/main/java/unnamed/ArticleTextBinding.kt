/*
 * Binds layout item_feed_article_text: inflate creates the view tree detached, optionally adds it
 * to the parent, then bind fetches the four child views through a local find that throws on the
 * first id it cannot resolve.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of layout item_feed_article_text (a text block: title, subtitle, body text and
 * the title's link button), in the form the view-binding generator writes.
 */
class ArticleTextBinding(
    private val rootView: LinearLayout,
    val title: TextView,
    val subtitle: TextView,
    val article: TextView,
    val linkButton: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ArticleTextBinding {
            val root = inflater.inflate(R.layout.item_feed_article_text, parent, false)
            // A null parent means nothing is attached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ArticleTextBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Lookups run in argument order, so with both subtitle and article missing the error
            // names subtitle; the root must be a LinearLayout.
            return ArticleTextBinding(rootView as LinearLayout, find(R.id.title), find(R.id.subtitle), find(R.id.article), find(R.id.linkButton))
        }
    }
}
