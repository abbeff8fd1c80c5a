package unnamed

import genesis.nebula.module.common.model.astrologer.AstrologerChatOffer

/** Lookups on the astrologer models that the chat screens share. */
object EntityMappers {

    /** The live chat's offer of an astrologer, or null when they have none. */
    fun firstOffer(offers: List<AstrologerChatOffer>): AstrologerChatOffer? =
        offers.firstOrNull { it.type == ChatOfferType.ONLINE }
}
