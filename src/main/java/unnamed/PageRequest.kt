package unnamed

import genesis.nebula.model.billing.ProductDetails

/**
 * A purchase asked of the billing manager: the product, the screen it came from, and the callback
 * that gets its result.
 */
class PageRequest(
    val product: ProductDetails,
    val source: ScreenDestination?,
    val callback: (ActionResult) -> Unit,
)
