/*
 * Gson fills this internal video ad config from snake_case keys, and video_url may be null.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class AdInternalVideoConfigEntity(
    @SerializedName("option_name") val optionName: String,
    @SerializedName("is_enable") val enable: Boolean,
    @SerializedName("video_url") val videoUrl: String?,
)
