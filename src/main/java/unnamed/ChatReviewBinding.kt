/*
 * Holds the review view's parts as typed fields, so callers skip lookups: comment and title texts,
 * image and overlay images, the rating bar and the container, with the root kept private.
 */
package unnamed

import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of layout view_astrologer_review, as AstrologerReviewView builds it. */
class ChatReviewBinding(
    private val rootView: ConstraintLayout,
    val commentView: AppCompatTextView,
    val container: ConstraintLayout,
    val imageView: AppCompatImageView,
    val overlayView: AppCompatImageView,
    val ratingBar: RatingBar,
    val titleView: AppCompatTextView,
) : ViewBinding {
    /**
     * Hands out the private root, typed so callers need no cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
