package unnamed

import genesis.nebula.module.common.model.astrologer.AstrologerChatOffer

/** The live chat's price a minute, without any offer. */
fun basePrice(model: AstrologerChatData): Float = model.getOnlinePrice()

/** The live chat's offer price a minute (a promo price before a discount), or null with no offer. */
fun offerPrice(offers: List<AstrologerChatOffer>): Float? =
    offers.firstOrNull { it.type == ChatOfferType.ONLINE }?.let { (it.prioritizedOffer ?: it.offer)?.price }

/** How many whole minutes of live chat the bonus for this astrologer on the balance pays for. */
fun countMinutes(offers: List<AstrologerChatOffer>, astrologerId: String, balance: UserBalance?): Int {
    val price = offerPrice(offers) ?: offers.getOfferPriceByType(ChatOfferType.ONLINE)
    val bonus = balance?.astrologersBalance?.firstOrNull { it.id == astrologerId }?.amount ?: 0f
    return if (price <= 0f) 0 else (bonus / price).toInt()
}
