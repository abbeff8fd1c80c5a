/*
 * Interests as read from JSON: Gson maps each lowercase name to a constant whose name matches
 * InterestEntity for valueOf conversion.
 */
package ob.co.data.entity.user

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
    /**
     * Multi-word names are joined without separators, so "selfdiscovery" maps here but
     * "self_discovery" does not.
     */
    @SerializedName("selfdiscovery")
    SelfDiscovery,
    @SerializedName("health")
    Health,
    @SerializedName("innerpeace")
    InnerPeace,
    @SerializedName("selfworth")
    SelfWorth,
    @SerializedName("workcareer")
    WorkCareer,
    @SerializedName("friendsfamily")
    FriendsFamily,
    @SerializedName("finance")
    Finance,
    @SerializedName("lifepurpose")
    LifePurpose,
}
