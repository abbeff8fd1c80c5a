package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_relink_compatibility, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class RelinkCompatibilityBinding(
    val image: AppCompatImageView,
    private val rootView: ConstraintLayout,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
