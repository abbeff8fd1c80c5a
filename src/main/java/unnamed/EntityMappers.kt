package unnamed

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
}
