/*
 * Auto-refill settings as read by Gson; descriptor has no SerializedName, so its JSON key is the
 * property name itself.
 */
package ob.co.data.entity.payment

import com.google.gson.annotations.SerializedName
import ob.co.data.entity.payment.tokenizedmethodtype.TokenizedMethodEntity

class PaymentAutoRefillSettingsEntity(
    @SerializedName("last_amount")
    val amount: Float,
    @SerializedName("is_enabled_autorefill")
    val isEnabled: Boolean,
    val descriptor: TokenizedMethodEntity?,
    @SerializedName("offer_id")
    val offerName: String?
)
