package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_advice, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class AdviceBinding(
    private val rootView: ConstraintLayout,
    val contentBinding: ArticleTextBinding,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
