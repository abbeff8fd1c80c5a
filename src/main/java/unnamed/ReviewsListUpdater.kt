/*
 * Replaces the reviews held in the presenter's reviews state with each list it receives.
 */
package unnamed

internal class ReviewsListUpdater(private val presenter: ApiConfig) :
    (List<AstrologerReview>) -> Unit {

    override fun invoke(reviews: List<AstrologerReview>) {
        presenter.reviewsState().reviews = reviews
    }
}
