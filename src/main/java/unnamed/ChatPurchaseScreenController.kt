package unnamed

import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType
import java.util.ArrayList

interface ChatPurchaseScreenController {

    fun getState(): FeedResult
    /**
     * Both loaders return a ChatClickHandler and report their results through the given callback.
     */
    fun loadProduct(callback: FeedResultCallback): ChatClickHandler
    fun openScreen(type: ChatPurchaseScreenType, params: PurchaseScreen.PurchaseScreenParams)
    fun loadProducts(items: ArrayList<FeedResult>, callback: ProductsCallback): ChatClickHandler
}
