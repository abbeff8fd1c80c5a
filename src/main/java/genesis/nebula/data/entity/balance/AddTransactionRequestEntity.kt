package genesis.nebula.data.entity.balance

import com.google.gson.annotations.SerializedName

/**
 * Body of the transaction confirmation request: the transaction a purchase made, and the purchase
 * it came from, if known.
 */
class AddTransactionRequestEntity(
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("reference") val reference: String?,
)
