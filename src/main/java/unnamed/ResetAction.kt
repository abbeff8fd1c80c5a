/*
 * Clears the presenter's offer data when invoked.
 */
package unnamed

class ResetAction(private val owner: BalanceOfferPresenter) : Function0<Unit> {
    override fun invoke() {
        owner.offerData = null
    }
}
