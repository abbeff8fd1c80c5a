/*
 * Close button side, which Gson reads from the strings left or right.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

enum class ClosePositionConfigEntity {
    @SerializedName("left")
    Left,

    @SerializedName("right")
    Right
}
