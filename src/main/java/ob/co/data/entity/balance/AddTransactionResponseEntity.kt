/*
 * Gson model of the add-transaction response; the bonus transaction may be null, while the other
 * two are required.
 */
package ob.co.data.entity.balance

import com.google.gson.annotations.SerializedName
import unnamed.Transaction

class AddTransactionResponseEntity(
    @SerializedName("original_transaction")
    val originalTransaction: Balance,
    @SerializedName("bonus_transaction")
    val bonusTransaction: Balance?,
    @SerializedName("extended_balance")
    val extendedBalance: Balance,
) {

    /**
     * All three nested objects share this shape and carry only an amount.
     */
    class Balance(
        val amount: Float
    )

    fun Balance.toDomain() = Transaction(

    )
}
