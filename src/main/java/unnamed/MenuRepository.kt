package unnamed

import androidx.appcompat.app.AppCompatDelegate
import genesis.nebula.model.remoteconfig.AstrologersPriorityConfig
import genesis.nebula.model.remoteconfig.ChatOfferConfig

/**
 * The remote config of the astrologers lists: the chat offers, the cards' promo label, whether
 * chats are open to the user, and the astrologers whose chats open first.
 */
interface MenuRepository {
    fun freeMinutesOfferConfig(): ChatOfferConfig
    fun getPromoEnable(): Boolean
    fun isSubscriptionActive(): Boolean
    fun getAstrologersPriorityConfig(): AstrologersPriorityConfig

    /** Whether the app runs in its dark (night) theme, where the free-minutes welcome is offered. */
    val isDarkThemeEnabled: Boolean
        get() = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
}
