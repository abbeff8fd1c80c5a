package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_nebulatalk_block, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class NebulatalkBlockBinding(
    private val rootView: ConstraintLayout,
    val firstText: AppCompatTextView,
    val list: RecyclerView,
    val secondText: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
