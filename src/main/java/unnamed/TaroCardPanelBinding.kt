package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_taro_card_panel, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class TaroCardPanelBinding(
    val background: AppCompatImageView,
    val image: AppCompatImageView,
    val title: AppCompatTextView,
    val subtitle: AppCompatTextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
