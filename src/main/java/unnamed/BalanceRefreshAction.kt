package unnamed

/**
 * Function object that calls refresh on the owner's balanceUseCase on each invocation.
 */
class BalanceRefreshAction(private val owner: SubscriptionAccessImpl) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        owner.balanceUseCase.refresh().refreshFlow
    }
}
