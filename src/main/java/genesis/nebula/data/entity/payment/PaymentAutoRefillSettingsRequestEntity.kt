/*
 * Gson request body for auto-refill settings that maps Kotlin names to other JSON keys, such as
 * amount to last_amount and offerName to offer_id; all four fields are nullable.
 */
package genesis.nebula.data.entity.payment

import com.google.gson.annotations.SerializedName

import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodEntity

data class PaymentAutoRefillSettingsRequestEntity(
    @SerializedName("last_amount") val amount: Float?,
    @SerializedName("is_enabled_autorefill") val isEnabled: Boolean?,
    @SerializedName("descriptor") val descriptor: TokenizedMethodEntity?,
    @SerializedName("offer_id") val offerName: String?
)
