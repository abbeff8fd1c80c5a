package unnamed

import genesis.nebula.model.billing.ProductDetails

/** A chat special offer: the store's product (and the product it replaces) with the config's texts; one is selected at a time. */
class Offer(
    val product: ProductDetails,
    val oldProduct: ProductDetails?,
    val label: String?,
    val description: String?,
) {
    var selected: Boolean = false
}
