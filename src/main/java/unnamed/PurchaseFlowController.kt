package unnamed

import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType

class PurchaseFlowController : ChatPurchaseScreenController {

    /**
     * All three fields must be set before use; reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var balanceService: PurchaseScreenListener
    lateinit var billingManager: BillingRepository
    lateinit var balanceUseCase: SubscriptionInteractor

    override fun getState(): FeedResult {
        val state = balanceUseCase.currentState()
        return state
    }

    override fun loadProduct(onComplete: ChatClickHandler): CallbackObserver<*> {
        val balanceUpdates = balanceUseCase.repository.observeBalance()
        // Balance updates are observed on the background scheduler.
        val scheduled = RxSchedulerHelper.scheduleObservable(balanceUpdates, balanceUpdates, BackgroundScheduler.get())
        val observer = CallbackObserver<Any?>(
            IndexedConsumer(23, BalanceUpdateAction(onComplete)),
            IndexedThrowableConsumer(12, BalanceErrorHandler)
        )
        scheduled.subscribe(observer)
        // The observer is returned so the caller holds the subscription.
        return observer
    }

    override fun openScreen(type: ChatPurchaseScreenType, params: PurchaseScreenListener.PurchaseScreenParams) {
        balanceService.show(type, params)
    }

    override fun loadProducts(consultationId: ArrayList<String>?, mapper: ProductsMapper): CallbackObserver<*> {
        // A null id list is passed on as it is.
        val products = billingManager.getProducts(consultationId)
        val scheduled = RxSchedulerHelper.scheduleSingle(products, products, BackgroundScheduler.get())
        // Errors go to RxFunctions.missingErrorHandler rather than to the mapper.
        val observer = CallbackObserver<Any?>(IndexedConsumer(24, mapper), RxFunctions.missingErrorHandler)
        scheduled.subscribe(observer)
        return observer
    }
}
