package unnamed

import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType
import io.reactivex.disposables.Disposable
import java.util.ArrayList

interface ChatPurchaseScreenController {

    fun getState(): UserBalance?
    /**
     * Both loaders return the subscription and report their results through the given callback.
     */
    fun loadProduct(onComplete: ChatClickHandler): Disposable
    fun openScreen(type: ChatPurchaseScreenType, params: PurchaseScreenListener.PurchaseScreenParams)
    fun loadProducts(consultationId: ArrayList<String>?, mapper: ProductsMapper): Disposable
}
