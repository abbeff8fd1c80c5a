package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout item_feed_image, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class ImageBinding(
    private val rootView: ConstraintLayout,
    val image: AppCompatImageView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
