/*
 * View callbacks showing billing products, one or many, an error, or an empty state.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails

interface ChatListView3 {
    fun showItem(item: ProductDetails)
    fun showItems(items: List<ProductDetails>)
    fun showError(message: ScreenMessage)
    fun showEmpty()
}
