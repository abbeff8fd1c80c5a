/*
 * Declares view callbacks for an empty state, for one product's details, and for an error
 * described by a web page.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.module.common.model.WebPage

interface ProductsView<V> : ViewPresenter<V> {

    fun showEmpty()

    fun showProduct(product: ProductDetails)

    fun showError(page: WebPage)
}
