/*
 * Called with the loaded billing products, it picks the one whose sku matches the report's
 * productId and shows it on the presenter's view as a ProductItem. If no product matches, or the
 * view is null, nothing is shown.
 */
package unnamed

import android.text.SpannableString
import genesis.nebula.model.billing.ProductDetails

internal class FetchProductsFunction(private val presenter: UpsaleReportPresenter) : (List<ProductDetails>) -> Unit {

    override fun invoke(productDetails: List<ProductDetails>) {
        val selectedProduct = productDetails.find { product ->
            product.sku == presenter.report.productId
        }
        selectedProduct?.apply {
            // Inside apply, this and price refer to the matched product.
            val item = ProfileView.ProductItem(
                icon = ZodiacImage(presenter.report.icon),
                title = presenter.report.premiumTitle,
                subTitle = presenter.report.premiumDescription,
                action = this,
                highlight = productDetails.find { product ->
                    product.sku == presenter.report.oldProductId
                }?.let { SpannableString(it.price) }?.apply {
                    // The old product's price is struck through; when oldProductId matches no
                    // product, highlight is an empty span.
                    strikethrough()
                } ?: SpannableString(""),
                description = presenter.context.getString(
                    2131953106,
                    "${presenter.report.index}%"
                ),
                price = price,
            )
            presenter.view?.showProduct(item)
        }
    }
}
