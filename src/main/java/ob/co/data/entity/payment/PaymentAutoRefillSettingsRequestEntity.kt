/*
 * Outgoing auto-refill settings update for Gson; every field is nullable and uses the same JSON
 * keys as PaymentAutoRefillSettingsEntity.
 */
package ob.co.data.entity.payment

import com.google.gson.annotations.SerializedName
import ob.co.data.entity.payment.tokenizedmethodtype.TokenizedMethodEntity

data class PaymentAutoRefillSettingsRequestEntity(
    @SerializedName("last_amount")
    val amount: Float?,
    @SerializedName("is_enabled_autorefill")
    val isEnabled: Boolean?,
    @SerializedName("descriptor")
    val descriptor: TokenizedMethodEntity?,
    @SerializedName("offer_id")
    val offerName: String?
)
