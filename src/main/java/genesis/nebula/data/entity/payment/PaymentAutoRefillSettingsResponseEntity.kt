/*
 * Wraps the auto-refill settings under the user_autorefill_settings key; they may be null.
 */
package genesis.nebula.data.entity.payment

import com.google.gson.annotations.SerializedName

class PaymentAutoRefillSettingsResponseEntity(
    @SerializedName("user_autorefill_settings") val settings: PaymentAutoRefillSettingsEntity?,
)
