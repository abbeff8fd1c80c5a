package unnamed

import genesis.nebula.model.billing.ProductDetails

/**
 * A chat special offer: the store's product (and the product it replaces, whose price shows
 * crossed out) with the config's texts, the minutes or credits it gives, its price in dollars and
 * whether it is the intro offer; one is selected at a time.
 */
class Offer(
    val product: ProductDetails,
    val oldProduct: ProductDetails?,
    val label: String?,
    val description: String?,
    val crossedTextInDescription: String? = null,
    val units: String? = null,
    val unitCount: Int? = null,
    val price: Float = product.priceAmount,
    val isIntroOffer: Boolean = false,
    val highlighted: Boolean = false,
) {
    var selected: Boolean = false

    /** Whether the screen showed this offer already; the list opens on the first one not shown. */
    var wasShownInPaywall: Boolean = false

    /** The amount it gives, as "30 minutes". */
    val title: String get() = listOfNotNull(unitCount, units).joinToString(" ")

    /** How much cheaper than the replaced product it is, in percent; null without one. */
    val percent: Float? get() = oldProduct?.takeIf { it.priceAmount > 0f }?.let { 100f * (1f - product.priceAmount / it.priceAmount) }
}
