package unnamed

import genesis.nebula.model.billing.ProductDetails

class BillingPurchaseHandler : ResultCallback4 {

    lateinit var balanceService: PurchaseScreenListener

    lateinit var config: RemoteConfig

    lateinit var billingManager: RoomStore

    override fun load(skuIds: List<String>, consumer: BalanceOffersConsumer): ConsumerSingleObserver<List<ProductDetails>> {
        val products = billingManager.getRoomsByIds(skuIds)
        val scheduled = RxSchedulers.applyOn(products, products, AndroidSchedulers.mainThread())
        val observer = ConsumerSingleObserver<List<ProductDetails>>(
            { consumer.accept(it) },
            Functions.ON_ERROR_MISSING
        )
        scheduled.subscribe(observer)
        // Returned so the caller can dispose the pending load.
        return observer
    }

    override fun onResult(params: PurchaseScreenListener.PurchaseScreenParams) {
        balanceService.show(config.getChatPurchaseConfig().getChatBalance(), params)
    }
}
