/*
 * Lists user spheres, each serialized by Gson under its SerializedName label rather than the
 * constant name.
 */
package genesis.nebula.core.config.entity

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
