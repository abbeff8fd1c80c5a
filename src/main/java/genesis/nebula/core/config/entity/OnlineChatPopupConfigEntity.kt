/*
 * Holds the online chat popup's on/off flag, read from "is_enabled".
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class OnlineChatPopupConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
)
