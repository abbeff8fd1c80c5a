/*
 * Gson-shaped legal popup settings: enabled and blocking flags, a float frequency, and start and
 * end policy dates kept as raw strings.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class LegalPopupConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @SerializedName("is_blocking")
    val isBlocking: Boolean,

    @SerializedName("frequency")
    val frequency: Float,

    @SerializedName("start_date_policy")
    val startDatePolicy: String,

    @SerializedName("end_date_policy")
    val endDatePolicy: String,
)
