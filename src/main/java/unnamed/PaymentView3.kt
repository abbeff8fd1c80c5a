package unnamed

/**
 * Navigation contract adding rating screen, review and close actions.
 */
interface PaymentView3 : FragmentHelperContract {

    fun showRatingScreen()
    fun showReview(reviewData: ReviewOpenData)
    fun close()
}
