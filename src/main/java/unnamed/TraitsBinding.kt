package unnamed

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_traits, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class TraitsBinding(
    private val rootView: RecyclerView,
    val traits: RecyclerView,
) : ViewBinding {

    override fun getRoot(): RecyclerView = rootView
}
