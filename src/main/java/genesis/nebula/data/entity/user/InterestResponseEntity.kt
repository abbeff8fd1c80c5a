/*
 * Interest values as they appear in JSON. Gson maps each lowercase wire name, such as
 * selfdiscovery, onto its matching constant.
 */
package genesis.nebula.data.entity.user

import com.google.gson.annotations.SerializedName

enum class InterestResponseEntity {
    @SerializedName("money")
    Money,

    @SerializedName("business")
    Business,

    @SerializedName("friends")
    Friends,

    @SerializedName("love")
    Love,

    @SerializedName("family")
    Family,

    @SerializedName("career")
    Career,

    @SerializedName("selfdiscovery")
    SelfDiscovery,

    @SerializedName("health")
    Health,

    @SerializedName("innerpeace")
    InnerPeace,

    @SerializedName("selfworth")
    SelfWorth,

    /**
     * Combined interests have their own wire names. workcareer is distinct from career, and
     * friendsfamily is distinct from both friends and family.
     */
    @SerializedName("workcareer")
    WorkCareer,

    @SerializedName("friendsfamily")
    FriendsFamily,

    @SerializedName("finance")
    Finance,

    @SerializedName("lifepurpose")
    LifePurpose
}
