package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The chat's premium options (remote key "chat_premium_config"): the one in force is the one whose
 * option equals selectedOption.
 */
class ChatPremiumOptionConfig(
    @SerializedName("selected_option")
    val selectedOption: String,
    val options: List<ChatPremiumConfig>,
)
