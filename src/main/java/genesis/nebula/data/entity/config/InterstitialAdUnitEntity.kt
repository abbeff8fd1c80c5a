/*
 * Interstitial ad placements, with Gson's @SerializedName mapping each JSON string to a constant
 * (for example "tabBarNav" becomes BottomNav); Gson's enum adapter yields null for strings not
 * listed here.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

enum class InterstitialAdUnitEntity : AdUnitEntity {
    @SerializedName("horoscopePeriodNav")
    HoroscopeNav,

    @SerializedName("tabBarNav")
    BottomNav,

    @SerializedName("meTraitsNav")
    MeTraitsNav,

    @SerializedName("meReadMore")
    ReadMore,

    @SerializedName("today")
    Today,

    @SerializedName("yesterday")
    Yesterday,

    @SerializedName("tomorrow")
    Tomorrow,

    @SerializedName("week")
    Week,

    @SerializedName("month")
    Month,

    @SerializedName("yearNf")
    YearNf,

    @SerializedName("nextYearNf")
    NextYearNf,

    @SerializedName("compatibility")
    Compatibility,

    @SerializedName("tarot")
    Tarot;

    /**
     * Every constant starts as Interstitial; enum constants are singletons, so an assignment here
     * is seen wherever that constant is used.
     */
    override var type: AdTypeEntity = AdTypeEntity.Interstitial
}
