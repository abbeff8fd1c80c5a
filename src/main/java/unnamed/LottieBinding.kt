package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/**
 * The view binding of layout item_feed_lottie, in the form the view-binding generator writes; ContentFeedAdapter
 * looks its views up when it creates the row.
 */
class LottieBinding(
    private val rootView: ConstraintLayout,
    val animation: LottieAnimationView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
