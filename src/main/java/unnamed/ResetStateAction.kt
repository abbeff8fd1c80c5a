/*
 * Action that clears the owner presenter's offerData when run.
 */
package unnamed

class ResetStateAction(val owner: BalanceOfferPresenter) : Function0<Unit> {
    override fun invoke() {
        owner.offerData = null
    }
}
