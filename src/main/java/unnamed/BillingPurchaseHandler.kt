/*
 * Loads products for a list of SKU ids and opens the balance purchase screen. load hands each
 * result to the consumer on the Android main thread, and onResult passes the params plus config's
 * chat balance to balanceService.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import genesis.nebula.model.billing.ProductDetails

class BillingPurchaseHandler : BalancePageInteractor {

    lateinit var balanceService: PurchaseScreenListener

    lateinit var config: RemoteConfig

    lateinit var billingManager: RoomStore

    override fun load(skuIds: List<String>, consumer: BalanceOffersConsumer): Disposable {
        val products = billingManager.getRoomsByIds(skuIds)
        val scheduled = products.observeOn(AndroidSchedulers.mainThread())
        val observer = scheduled.subscribe { consumer(it) }
        // The caller must dispose this to stop delivery.
        return observer
    }

    override fun onResult(params: PurchaseScreenListener.PurchaseScreenParams) {
        balanceService.show(config.chatPurchaseConfig.chatBalance, params)
    }
}
