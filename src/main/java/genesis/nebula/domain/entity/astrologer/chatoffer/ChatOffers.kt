package genesis.nebula.domain.entity.astrologer.chatoffer

import unnamed.ExpertChatOffer
import unnamed.ExpertChatOfferType
import kotlin.math.roundToInt

/** Picks the offer a live chat with an expert is sold by, and its price. */
object ChatOffers {

    /** The price of a chat minute, in cents. */
    class Price(val amount: Int)

    class PriceInfo(val price: Price?)

    class SelectedOffer(val offer: ExpertChatOffer, val priceInfo: PriceInfo?)

    /**
     * The online offer, priced by its discount offer, else its discounted price, else its price.
     * Null when the expert has no online offer.
     */
    fun selectOffer(offers: List<ExpertChatOffer>): SelectedOffer? {
        val online = offers.firstOrNull { it.type == ExpertChatOfferType.ONLINE } ?: return null
        val price = online.offer?.price ?: online.discountPrice ?: online.price
        return SelectedOffer(online, PriceInfo(Price((price * 100).roundToInt())))
    }
}
