package unnamed

import androidx.viewbinding.ViewBinding
import genesis.nebula.module.horoscope.view.FullItemFeedView

/**
 * The view binding of layout item_feed_article_image, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class ArticleImageBinding(
    private val rootView: FullItemFeedView,
) : ViewBinding {

    /** The row's one view, its root. */
    val view: FullItemFeedView get() = rootView

    override fun getRoot(): FullItemFeedView = rootView
}
