package unnamed

import androidx.viewbinding.ViewBinding
import genesis.nebula.module.horoscope.view.ArticleMultiImageView

/**
 * The view binding of layout item_feed_article_multi_image, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class ArticleMultiImageBinding(
    private val rootView: ArticleMultiImageView,
) : ViewBinding {

    /** The row's one view, its root. */
    val view: ArticleMultiImageView get() = rootView

    override fun getRoot(): ArticleMultiImageView = rootView
}
