/*
 * Holds the review row's root and its six child views, all passed in already found, so building
 * this binding does no lookup; getRoot hands back the ConstraintLayout it was given.
 */
package unnamed

import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of layout item_reviews_review: one review in an astrologer's reviews. */
class ReviewsReviewBinding(
    private val rootView: ConstraintLayout,
    val reviewText: AppCompatTextView,
    val customerInitial: TextView,
    val createdAt: AppCompatTextView,
    val customerName: AppCompatTextView,
    val profilePhoto: CardView,
    val ratingBar: AppCompatRatingBar,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
