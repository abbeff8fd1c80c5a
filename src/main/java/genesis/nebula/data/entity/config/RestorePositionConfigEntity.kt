/*
 * Gson enum for a restore position, read from the JSON strings top and bottom through
 * SerializedName.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

enum class RestorePositionConfigEntity {
    @SerializedName("top")
    Top,

    @SerializedName("bottom")
    Bottom,
}
