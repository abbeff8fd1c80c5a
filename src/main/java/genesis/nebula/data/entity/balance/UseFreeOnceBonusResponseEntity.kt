/*
 * Gson model that reads a single transaction_id string from a response.
 */
package genesis.nebula.data.entity.balance

import com.google.gson.annotations.SerializedName

class UseFreeOnceBonusResponseEntity(
    @SerializedName("transaction_id")
    val transactionId: String
)
