/*
 * Holds legal popup settings from snake_case JSON: enabled and blocking flags, a Float frequency,
 * and policy start and end dates kept as raw strings.
 */
package genesis.nebula.data.entity.config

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
