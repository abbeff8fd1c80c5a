/*
 * Click handler that opens the tapped review through the presenter's router.
 */
package unnamed

class OpenChatReviewHandler(private val presenter: ChatPresenter) : (ReviewOpenData) -> Unit, ReviewAction {
    override fun invoke(openChatReview: ReviewOpenData) {
        presenter.router.openChatReview(openChatReview)
    }
}
