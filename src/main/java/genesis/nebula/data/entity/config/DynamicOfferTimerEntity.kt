/*
 * Offer timer config read from is_enabled and max_minute, with the minute limit held as a Long.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class DynamicOfferTimerEntity(
    @SerializedName("is_enabled") val isEnable: Boolean,
    @SerializedName("max_minute") val maxMinutes: Long
)
