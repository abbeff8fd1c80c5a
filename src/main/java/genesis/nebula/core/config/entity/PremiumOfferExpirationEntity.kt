/*
 * Open base entity for premium offers, holding an optional expiration value and timer format. Gson
 * maps hour_min_sec and min_sec to the enum constants.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

open class PremiumOfferExpirationEntity(
    @SerializedName("offer_expiration") val offerExpiration: Long? = null,
    @SerializedName("timer_format") val timerFormat: TimerFormatConfig? = null,
) {
    enum class TimerFormatConfig {
        @SerializedName("hour_min_sec") HOUR_MIN_SEC,
        @SerializedName("min_sec") MIN_SEC,
    }
}
