/*
 * Function object that ignores its Unit argument and returns, unchanged, the Result of looking up
 * the stored userId through the owner's repository.
 */
package unnamed

class UserIdLookupAction(
    private val owner: PicturePremiumOffer,
    private val userId: String
) : (Unit) -> Result<ChatCounters?> {

    override fun invoke(unit: Unit): Result<ChatCounters?> {
        return owner.repository.lookupUserId(userId)
    }
}
