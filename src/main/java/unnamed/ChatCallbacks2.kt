/*
 * Events that a product-list screen reports back to its host; an item click may carry null.
 */
package unnamed

import genesis.nebula.model.billing.ProductDetails

interface ChatCallbacks2 {
    fun onClose()

    fun onPurchaseResult(result: ActionResult)

    fun onMessagesLoaded(items: List<ProductDetails>): Unit

    fun onItemClick(item: ProductDetails?)

    fun onStateChanged(type: ScreenMessage)
}
