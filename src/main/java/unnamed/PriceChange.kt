/*
 * Carries the old and new price strings, a progress value and an optional click callback;
 * productDetails is a plain constructor parameter and is not kept as a property.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails

class PriceChange(
    productDetails: ProductDetails?,
    val oldPrice: String,
    val newPrice: String,
    val progress: Float,
    val onClick: Function0<Unit>?
)
