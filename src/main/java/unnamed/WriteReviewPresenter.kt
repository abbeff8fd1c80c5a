package unnamed

import android.graphics.Bitmap

/** The review screen's presenter, as the screen calls it. */
interface WriteReviewPresenter<V> : ViewPresenter<V> {
    fun onBackPressed()

    /** Sends the review: [rating] stars and the [comment] written, if any. */
    fun showError(rating: Int, comment: String?)

    /** Leaves the screen. */
    fun reload()

    /** Shows the sent review as a card, to share. */
    fun showContent(review: ChatReview?)

    /** Shares the review's card. */
    fun showImage(bitmap: Bitmap?, chatReview: ChatReview)
}
