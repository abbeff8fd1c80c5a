/*
 * On a transaction reply, commits the hasPaidTransaction flag synchronously (commit = true), then
 * passes the reply's balance to the repository's updateBalance.
 */
package unnamed

import androidx.core.content.edit
import genesis.nebula.data.entity.balance.AddTransactionResponseEntity

class TransactionPaidCallback(val presenter: BalanceRepositoryImpl) : Function1<AddTransactionResponseEntity, Unit> {
    override fun invoke(response: AddTransactionResponseEntity) {
        presenter.preferenceStorage().preferences().edit(commit = true) { putBoolean("hasPaidTransaction", true) }
        presenter.updateBalance(response.balance)
    }
}
