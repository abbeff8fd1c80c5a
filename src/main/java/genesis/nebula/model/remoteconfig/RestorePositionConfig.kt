/*
 * Names a top or bottom restore position, read by Gson from lowercase strings.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

enum class RestorePositionConfig {
    @SerializedName("top")
    Top,

    @SerializedName("bottom")
    Bottom
}
