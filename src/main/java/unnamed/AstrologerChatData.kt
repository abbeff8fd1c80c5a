/*
 * Holds one astrologer's chat listing as a Serializable value with identity, name, avatar, status,
 * supply type, offers, sort order and wait time; chatId, status, supplyType and waitTime can
 * change after creation.
 */
package unnamed

import genesis.nebula.module.common.model.astrologer.AstrologerChatOffer
import java.io.Serializable

class AstrologerChatData(
    var chatId: String?,
    val astrologerId: String,
    val astrologerName: String,
    val astrologerAvatar: String,
    var status: AstrologerStatus?,
    var supplyType: String?,
    val chatOffers: List<AstrologerChatOffer>,
    val sortOrder: Int,
    var waitTime: Int,
    val isAvailable: Boolean = true,
) : Serializable {
    /**
     * Secondary constructor without isAvailable; it passes true, the same value as the primary
     * constructor's default.
     */
    constructor(
        chatId: String?,
        astrologerId: String,
        astrologerName: String,
        astrologerAvatar: String,
        status: AstrologerStatus?,
        supplyType: String?,
        chatOffers: List<AstrologerChatOffer>,
        sortOrder: Int,
        waitTime: Int,
    ) : this(chatId, astrologerId, astrologerName, astrologerAvatar, status, supplyType, chatOffers, sortOrder, waitTime, true)

    /** The live chat's listed price a minute, 0 without a live chat offer. */
    fun getOnlinePrice(): Float = chatOffers.getOfferPriceByType(ChatOfferType.ONLINE)
}
