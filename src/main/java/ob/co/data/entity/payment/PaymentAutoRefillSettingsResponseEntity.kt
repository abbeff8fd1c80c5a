/*
 * Envelope whose user_autorefill_settings object may be null or absent.
 */
package ob.co.data.entity.payment

import com.google.gson.annotations.SerializedName

class PaymentAutoRefillSettingsResponseEntity(
    @SerializedName("user_autorefill_settings")
    val settings: PaymentAutoRefillSettingsEntity?
)
