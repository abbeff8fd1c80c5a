/*
 * Shows a UserBalance amount on the owner's view, if attached, with its balance config.
 */
package unnamed

class ChatClickHandler(private val owner: BalancePagePresenter2) :
    Function1<UserBalance, Unit> {
    override fun invoke(gift: UserBalance) {
        owner.view?.showBalance(gift.amount, owner.config.balanceConfig())
    }
}
