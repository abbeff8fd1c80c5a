package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_table, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class TableBinding(
    private val rootView: ConstraintLayout,
    val table: RecyclerView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
