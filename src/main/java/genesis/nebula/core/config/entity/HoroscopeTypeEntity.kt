/*
 * Horoscope periods as stored in config JSON; constant names mirror HoroscopeType because the
 * converters match by name.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

enum class HoroscopeTypeEntity {
    @SerializedName("yesterday")
    YESTERDAY,

    @SerializedName("today")
    TODAY,

    @SerializedName("tomorrow")
    TOMORROW,

    @SerializedName("week")
    WEEK,

    @SerializedName("month")
    MONTH,

    @SerializedName("year_nf")
    YEAR_NF,

    @SerializedName("next_year_nf")
    NEXT_YEAR_NF,
}
