package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_splitter, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class SplitterBinding(
    private val rootView: View,
) : ViewBinding {

    override fun getRoot(): View = rootView
}
