package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_compatibility_header, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class CompatibilityHeaderBinding(
    val firstImage: AppCompatImageView,
    val secondImage: AppCompatImageView,
    val secondText: AppCompatTextView,
    private val rootView: ConstraintLayout,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
