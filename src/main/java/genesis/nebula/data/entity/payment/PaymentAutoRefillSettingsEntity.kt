/*
 * Holds auto-refill settings parsed by Gson, mapping JSON keys last_amount, is_enabled_autorefill
 * and offer_id to amount, isEnabled and offerName.
 */
package genesis.nebula.data.entity.payment

import com.google.gson.annotations.SerializedName

import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodEntity

class PaymentAutoRefillSettingsEntity(
    @SerializedName("last_amount") val amount: Float,
    @SerializedName("is_enabled_autorefill") val isEnabled: Boolean,
    val descriptor: TokenizedMethodEntity?,
    @SerializedName("offer_id") val offerName: String?,
)
