package genesis.nebula.model.horoscope

import com.google.gson.annotations.SerializedName

/**
 * The period a horoscope covers; the data layer's HoroscopeTypeEntity maps to it by name. YEAR_NF
 * and NEXT_YEAR_NF are the year pages the back end sends; YEAR and NEXT_YEAR are kept for the
 * tabs that remote config may name; Gson reads each under its lowercase name.
 */
enum class HoroscopeType {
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
    @SerializedName("year")
    YEAR,
    @SerializedName("year_nf")
    YEAR_NF,
    @SerializedName("next_year")
    NEXT_YEAR,
    @SerializedName("next_year_nf")
    NEXT_YEAR_NF,
}
