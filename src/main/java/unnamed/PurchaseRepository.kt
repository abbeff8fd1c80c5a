/*
 * Implements the purchase contract by delegating each call to one of four collaborators, all of
 * which must be assigned before any method runs. Loading a chat special offer shows the remote
 * config's dynamic chat offer through the screen listener. Exchanging currency converts the event
 * data to trigger info and passes it to the exchanger. SKU queries fetch rooms by id and pass them
 * to the handler.
 */
package unnamed

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

class PurchaseRepository : PurchaseContract {
    lateinit var config: RemoteConfig

    lateinit var balanceService: PurchaseScreenListener

    lateinit var billingManager: RoomStore

    lateinit var exchangeUseCase: ExchangeUseCase

    override fun loadChatSpecialOffer(purchaseScreenParams: PurchaseScreenListener.PurchaseScreenParams) {
        balanceService.show(config.chatPurchaseConfig.chatDynamicSpecialOffer, purchaseScreenParams)
    }

    override fun exchangeCurrency(activityEventData: ActivityEventData) {
        exchangeUseCase.exchanger.exchange(activityEventData.toActivityTriggerInfo())
    }

    /**
     * The rooms fetched for skuIds are observed on the main thread. The subscription is returned;
     * errors go to RxJavaPlugins.onError.
     */
    override fun querySkuDetails(skuIds: List<String>, productsFetchedHandler: ProductsFetchedHandler): Disposable =
        billingManager.getRoomsByIds(skuIds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(productsFetchedHandler)
}
