package genesis.nebula.model.remoteconfig

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build. The chat special offers screen: its offers.
 */
class ChatSpecialOfferConfig(
    val offers: List<ChatSpecialOffer> = emptyList(),
)

/**
 * One offer of the chat special offers screen, parsed by Gson; members are added as their callers
 * come into the build.
 */
class ChatSpecialOffer
