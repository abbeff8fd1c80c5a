/*
 * Maps a review response to its id string.
 */
package unnamed

object ReviewIdExtractor : (ReviewResponse) -> String {
    override fun invoke(review: ReviewResponse): String = review.id
}
