/*
 * Lists interstitial ad placements, each with the placementId it reports and a type that starts as
 * INTERSTITIAL; Gson reads a constant from its @SerializedName value where one is given, otherwise
 * from the constant's name.
 */
package unnamed

import com.google.gson.annotations.SerializedName

enum class InterstitialAdPlacement(override val placementId: String) : AdPlacement {

    @SerializedName("horoscopePeriodNav")
    HOROSCOPE_NAV("horoscopePeriodNav"),
    @SerializedName("tabBarNav")
    BOTTOM_NAV("tabBarNav"),
    @SerializedName("meTraitsNav")
    ME_TRAITS_NAV("meTraitsNav"),
    /**
     * Serialized as meReadMore but reports placementId readMore.
     */
    @SerializedName("meReadMore")
    READ_MORE("readMore"),

    YESTERDAY("yesterdayBackFill"),

    TOMORROW("tomorrowBackFill"),

    WEEK("weekBackFill"),

    MONTH("monthBackFill"),

    YEAR("yearBackFill"),
    /**
     * Shares placementId with YEAR; only the serialized name yearNf separates them.
     */
    @SerializedName("yearNf")
    YEAR_NF("yearBackFill"),

    COMPATIBILITY("compatibilityBackFill"),

    @SerializedName("nextYear")
    NEXT_YEAR("nextYearBackFill"),
    @SerializedName("nextYearNf")
    NEXT_YEAR_NF("nextYearBackFill"),

    TAROT("tarotBackFill"),
    ;

    override var type: AdType = AdType.INTERSTITIAL

    companion object
}
