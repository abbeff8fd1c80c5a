/*
 * Life areas a user can choose. Gson writes and reads each constant as its SerializedName string
 * rather than its Kotlin name.
 */
package genesis.nebula.data.entity.astrologer.requestbuilder

import com.google.gson.annotations.SerializedName

enum class RequestBuilderUserSphereEntity {
    @SerializedName("Love")
    LoveAndRelationship,
    @SerializedName("Career")
    CareerAndWork,
    @SerializedName("Self-discovery")
    PersonalGrowth,
    @SerializedName("Future telling")
    FutureTelling,
}
