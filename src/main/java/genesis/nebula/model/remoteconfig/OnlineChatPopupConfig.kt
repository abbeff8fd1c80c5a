/*
 * Remote config for an online chat popup: an is_enabled flag plus plain and bold popup texts.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class OnlineChatPopupConfig(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("pop_up_text")
    val text: String,
    @SerializedName("pop_up_bold_text")
    val boldText: String,
)
