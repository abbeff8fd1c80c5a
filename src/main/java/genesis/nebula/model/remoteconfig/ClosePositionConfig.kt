/*
 * Side for a close control; Gson maps the JSON strings left and right to these constants.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

enum class ClosePositionConfig {
    @SerializedName("left")
    Left,

    @SerializedName("right")
    Right
}
