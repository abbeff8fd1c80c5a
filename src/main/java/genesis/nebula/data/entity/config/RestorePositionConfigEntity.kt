package genesis.nebula.data.entity.config

import unnamed.SerializedName

/**
 * JSON values are the lowercase strings top and bottom, not the constant names.
 */
enum class RestorePositionConfigEntity {
    @SerializedName("top")
    Top,

    @SerializedName("bottom")
    Bottom,
}
