package unnamed

import android.content.Context
import genesis.nebula.R
import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.module.common.model.astrologer.AstrologerChatOffer

/** Lookups on the astrologer models that the chat screens share. */
object EntityMappers {

    /** The live chat's offer of an astrologer, or null when they have none. */
    fun firstOffer(offers: List<AstrologerChatOffer>): AstrologerChatOffer? =
        offers.firstOrNull { it.type == ChatOfferType.ONLINE }

    /**
     * The one astrologer the onboarding's astrologer page offers, as its card shows an astrologer:
     * their id, name and picture (the page offers count astrologers; it shows a card for one).
     */
    fun toSingleItem(item: HoroscopeTalk, count: Int): Astrologer = Astrologer(
        item.getId(), item.name, AstrologerStatus.OFFLINE, AstrologyType.WESTERN, item.image.orEmpty(),
        null, null, null, 0, 0f, 0, ArrayList(), ArrayList(), ArrayList(), ArrayList(), 0, 0L,
        false, false, 0, false, null, count, null, false, false, false, null,
    )

    /** An astrologer of the page's list, chosen where the user chose them before. */
    fun toSelectableItem(item: HoroscopeTalk, selected: Boolean): HoroscopeTalk = item.apply { isSelected = selected }

    /** Why the chosen astrologer can't chat now (the choose-an-online-astrologer screen's message); none while online. */
    fun statusToMessage(status: AstrologerStatus, context: Context): String = when (status) {
        AstrologerStatus.BUSY -> context.getString(R.string.chat_astrologer_busy)
        AstrologerStatus.OFFLINE -> context.getString(R.string.alert_me_offline)
        AstrologerStatus.ONLINE -> ""
    }

    /** The chat data of a chat with [item]: the chat found ([chatId], null when none), its sort order and wait time. */
    fun toChatData(item: Astrologer, chatId: String?, sortOrder: Int, waitTime: Int) = AstrologerChatData(
        chatId, item.id, item.name, item.imageUrl, item.status, item.supplyType, item.chatOffers, sortOrder, waitTime,
    )
}
