/*
 * Profile category that holds astrologer reviews and an action to run on scrolling to the end.
 */
package unnamed

data class AstrologerProfileReviews(
    val list: List<AstrologerReview>,
    val scrollToEndAction: () -> Unit
) : ProfileCategory
