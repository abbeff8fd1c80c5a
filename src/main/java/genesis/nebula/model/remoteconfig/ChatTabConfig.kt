package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * Whether the chats tab takes the place of the profile tab in the bottom bar.
 */
class ChatTabConfig(
    val option: String,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
)
