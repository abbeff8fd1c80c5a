/*
 * Gson model of an add-transaction response, with the original, optional bonus and extended
 * balances each carried as an amount-only Balance.
 */
package genesis.nebula.data.entity.balance

import com.google.gson.annotations.SerializedName
import unnamed.TransactionBalance

class AddTransactionResponseEntity(
    @SerializedName("original_transaction")
    val originalTransaction: Balance,

    @SerializedName("bonus_transaction")
    val bonusTransaction: Balance?,

    @SerializedName("extended_balance")
    val extendedBalance: Balance
) {
    class Balance(
        val amount: Float
    )

    /**
     * This is a member extension, so it can only be called where an AddTransactionResponseEntity
     * is the implicit receiver, as in BonusTransactionEntityKt.
     */
    fun Balance.toDomain(): TransactionBalance = TransactionBalance()
}
