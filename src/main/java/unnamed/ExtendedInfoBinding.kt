package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_extended_info, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class ExtendedInfoBinding(
    private val rootView: ConstraintLayout,
    val info: AppCompatTextView,
    val title: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
