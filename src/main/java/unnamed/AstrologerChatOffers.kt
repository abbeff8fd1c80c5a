package unnamed

import genesis.nebula.module.common.model.astrologer.AstrologerChatOffer
import java.util.Locale
import kotlin.math.roundToInt

/** The price of the offer of [type], 0 when the astrologer has none of that type. */
fun List<AstrologerChatOffer>.getOfferPriceByType(type: ChatOfferType): Float =
    firstOrNull { it.type == type }?.price ?: 0f

/** The price of the offer of [type] as text, for [multiplier] credits a dollar. */
fun List<AstrologerChatOffer>.getOfferPriceText(type: ChatOfferType, multiplier: Int): String =
    getOfferPriceByType(type).format(multiplier)

/** The price of the live chat's discount offer, or null when the live chat has none. */
fun List<AstrologerChatOffer>.getAdvisorCurrentPrice(): Float? =
    firstOrNull { it.type == ChatOfferType.ONLINE }?.offer?.price

/** The percent of the live chat's discount, or null when it has none. */
fun List<AstrologerChatOffer>.getDiscountPercent(): Int? =
    firstOrNull { it.type == ChatOfferType.ONLINE }?.offer?.display?.discount

/**
 * A price as shown: dollars with two decimals ("$1.99") for one credit a dollar, else the price
 * in credits, rounded ("199" for 100 credits a dollar).
 */
fun Float.format(multiplier: Int): String = if (multiplier <= 1) {
    "$" + String.format(Locale.US, "%.2f", this)
} else {
    (this * multiplier).roundToInt().toString()
}

/** The live chat's price a minute: its discount offer's price, else its price; null without one. */
fun List<AstrologerChatOffer>.getOnlinePriceFloat(): Float? =
    firstOrNull { it.type == ChatOfferType.ONLINE }?.let { it.offer?.price ?: it.price }
