/*
 * Rewarded ad placements whose JSON keys repeat the interstitial content keys, with no navigation
 * keys like "tabBarNav".
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

enum class RewardedAdUnitEntity : AdUnitEntity {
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
     * Defaults to Rewarded, letting callers holding an AdUnitEntity tell which enum they have.
     */
    override var type: AdTypeEntity = AdTypeEntity.Rewarded
}
