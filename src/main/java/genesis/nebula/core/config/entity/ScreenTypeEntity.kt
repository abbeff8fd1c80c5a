/*
 * Enumerates the screen types, binding each constant to its camelCase JSON value for Gson
 * deserialization.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

enum class ScreenTypeEntity {
    @SerializedName("artWall")
    ArtWall,

    @SerializedName("elevateDiscounts")
    ElevateDiscounts,

    @SerializedName("muscleBooster")
    MuscleBooster
}
