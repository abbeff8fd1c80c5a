/*
 * Carries an optional offer expiration and timer format. Gson reads the JSON strings hour_min_sec
 * and min_sec into the two enum constants.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

open class PremiumOfferExpirationEntity(
    @SerializedName("offer_expiration")
    val offerExpiration: Long? = null,
    @SerializedName("timer_format")
    val timerFormat: TimerFormatConfig? = null
) {
    enum class TimerFormatConfig {
        @SerializedName("hour_min_sec")
        HOUR_MIN_SEC,
        @SerializedName("min_sec")
        MIN_SEC,
    }
}
