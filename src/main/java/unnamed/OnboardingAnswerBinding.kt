package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

/**
 * The view binding of a picture row whose root is the picture itself (MultiViewAdapter's images),
 * in the form the view-binding generator writes.
 */
class OnboardingAnswerBinding(
    private val rootView: AppCompatImageView,
    val image: AppCompatImageView,
) : ViewBinding {

    override fun getRoot(): AppCompatImageView = rootView
}
