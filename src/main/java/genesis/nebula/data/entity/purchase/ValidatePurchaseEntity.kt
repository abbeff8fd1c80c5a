package genesis.nebula.data.entity.purchase

import com.google.gson.annotations.SerializedName

/**
 * The result of a purchase validation: the transaction the back end recorded.
 */
class ValidatePurchaseEntity(
    @SerializedName("transaction_id") val transactionId: String,
    @SerializedName("purchase_time") val purchaseTime: Long?,
)
