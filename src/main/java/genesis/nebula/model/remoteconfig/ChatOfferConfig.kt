package genesis.nebula.model.remoteconfig

/**
 * The remote config of the chat offers: whether the free-minutes offer runs, and the design of
 * its info screen.
 */
data class ChatOfferConfig(
    val isFreeMinutesEnabled: Boolean = false,
    val infoScreen: InfoScreen? = null,
) {
    data class InfoScreen(val designName: String?)

    fun isFreeMinutesOfferActive(): Boolean = isFreeMinutesEnabled
}
