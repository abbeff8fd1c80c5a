/*
 * Chat tab setting as Gson reads it, with is_enabled bound to isEnabled.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class ChatTabConfigEntity(
    val option: String,
    @SerializedName(value = "is_enabled")
    val isEnabled: Boolean,
)
