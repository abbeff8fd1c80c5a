package unnamed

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
}
