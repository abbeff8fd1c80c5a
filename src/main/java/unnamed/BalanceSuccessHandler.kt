/*
 * Callback for a loaded UserBalance: when the presenter has a view attached, it passes the amount
 * and the presenter's balanceConfig() value to onProgress.
 */
package unnamed

class BalanceSuccessHandler(private val receiver: ChatOffersPresenter) : (UserBalance) -> Unit {
    override fun invoke(p1: UserBalance) {
        val presenter = receiver
        val view = presenter.view
        if (view != null) {
            val i = presenter.config.balanceConfig()
            view.onProgress(p1.amount, i)
        }
    }
}
