package unnamed

import genesis.nebula.module.common.model.astrologer.Astrologer

/**
 * What opens a chat with this astrologer: its name, photo, status and offers, and as sort order how
 * many messages the user's chat with it holds (0 for a new chat).
 */
fun Astrologer.toChatOpenArgs(chatId: String?, messagesCount: Int, chatsCount: Int) = AstrologerChatData(
    chatId = chatId,
    astrologerId = id,
    astrologerName = name,
    astrologerAvatar = imageUrl,
    status = status,
    supplyType = supplyType,
    chatOffers = chatOffers,
    sortOrder = messagesCount,
    waitTime = 0,
)

/** A chat of the user with one astrologer: its id and how many messages it holds. */
data class AstrologerChatSummary(val id: String, val count: Int)

/** An astrologer shown on a banner, and the banner's texts. */
data class AstrologerBanner(
    val astrologerId: String,
    val astrologerName: String,
    val title: String?,
    val imageUrl: String,
    val subtitle: String?,
    val text: String?,
)
