package genesis.nebula.model.remoteconfig

/**
 * The remote config of the chat offers: whether the free-minutes offer runs, and the design of
 * its info screen.
 */
open class ChatOfferConfig(
    val isFreeMinutesEnabled: Boolean = false,
    val infoScreen: InfoScreen? = null,
) {
    data class InfoScreen(val designName: String?)

    fun isFreeMinutesOfferActive(): Boolean = isFreeMinutesEnabled

    /**
     * The kind of welcome offer, named in the config by its key; none for the plain config.
     */
    open val type: Type? get() = null

    enum class Type(val key: String) {
        Minutes("minutes"),
    }

    /**
     * The free-minutes welcome offer: value minutes of chat, id naming the offer.
     */
    class Minutes(
        val key: String,
        isEnabled: Boolean,
        val value: Float,
        val id: String,
        infoScreen: InfoScreen?,
    ) : ChatOfferConfig(isEnabled, infoScreen) {
        override val type: Type? get() = Type.values().firstOrNull { it.key == key }
    }
}
