/*
 * A predicate that matches review cards whose reviewId equals the key under Kotlin == equality.
 */
package unnamed

class MatchByKeyPredicate(
    val key: String
) : Function1<ProfileReviewCard, Boolean> {

    override fun invoke(card: ProfileReviewCard): Boolean {
        return card.reviewId == key
    }
}
