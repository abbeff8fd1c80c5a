/*
 * Casts the response to FreeMinutesBonusResponseEntity and passes its balance to the repository's
 * updateBalance. Other argument types throw ClassCastException.
 */
package unnamed

import genesis.nebula.data.entity.balance.FreeMinutesBonusResponseEntity

internal class FreeMinutesBonusHandler(
    private val presenter: BalanceController,
) : Function1<Any?, Unit> {

    override fun invoke(response: Any?) {
        response as FreeMinutesBonusResponseEntity
        presenter.repository.updateBalance(value = response.balance)
    }
}
