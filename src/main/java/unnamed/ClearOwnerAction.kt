/*
 * Callback that discards the presenter's offer data by nulling offerData.
 */
package unnamed

class ClearOwnerAction(
    private val owner: BalanceOfferPresenter,
) : () -> Unit {
    override fun invoke() {
        owner.offerData = null
    }
}
