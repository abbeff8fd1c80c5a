package unnamed

import android.content.Context
import genesis.nebula.model.billing.ProductDetails

class ProductDetailsItem(private val details: ProductDetails) : PriceFormatter {

    override fun getDetails(): ProductDetails = details

    override fun getDescription(context: Context): String {
        // Keeps the interface's default description unchanged.
        return super.getDescription(context)
    }
}
