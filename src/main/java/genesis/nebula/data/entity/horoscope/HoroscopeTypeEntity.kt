/*
 * Lists horoscope period types, each with its Gson wire name, and offers a lookup from a plain
 * string.
 */
package genesis.nebula.data.entity.horoscope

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
    NEXT_YEAR_NF;

    companion object {
        fun from(type: String): HoroscopeTypeEntity? {
            return HoroscopeTypeEntity.values().firstOrNull { it.name == type.uppercase() }
        }
    }
}
