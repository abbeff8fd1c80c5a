/*
 * A screen contract showing loading, then either a web page or product details.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.module.common.model.WebPage

internal interface ProductPageView<V : Any> : ViewPresenter<V> {

    fun showLoading()

    fun showPage(page: WebPage)

    fun showProductDetails(details: ProductDetails)
}
