package genesis.nebula.model.remoteconfig

/**
 * The chat's welcome offers (remote key "chat_welcome_offer_config"): the one in force is the one
 * whose type's key equals option. An offer of a type this build does not know is null.
 */
class ChatWelcomeOfferConfig(
    val option: String,
    val configs: List<ChatOfferConfig?>,
)
