package unnamed

/**
 * Navigation contract adding rating screen, review and close actions.
 */
interface PaymentView3 : NavigationHelper {

    fun showRatingScreen()
    fun showReview(reviewData: ReviewOpenData)
    fun close()
}
