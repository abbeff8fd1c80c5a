/*
 * Wraps a ProductDetails as a PriceFormatter, using the interface's default description.
 */
package unnamed

import android.content.Context
import genesis.nebula.model.billing.ProductDetails

class ProductDetailsItem(override val details: ProductDetails) : PriceFormatter {

    override fun getDescription(context: Context): String {
        return super.getDescription(context)
    }
}
