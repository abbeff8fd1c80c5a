/*
 * Response model holding only the transaction id, read from "transaction_id".
 */
package ob.co.data.entity.balance

import com.google.gson.annotations.SerializedName

class UseFreeOnceBonusResponseEntity(
    @SerializedName("transaction_id")
    val transactionId: String,
)
