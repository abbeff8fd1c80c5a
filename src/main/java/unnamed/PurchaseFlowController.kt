package unnamed

import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PurchaseFlowController : ChatPurchaseScreenController {

    /**
     * All three fields must be set before use; reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var balanceService: PurchaseScreenListener
    lateinit var billingManager: RoomStore
    lateinit var balanceUseCase: SubscriptionInteractor

    override fun getState(): UserBalance? {
        val state = balanceUseCase.currentState()
        return state
    }

    override fun loadProduct(onComplete: ChatClickHandler): Disposable {
        val balanceUpdates = balanceUseCase.repository.observeBalance()
        // Balance updates are observed on the main thread.
        val scheduled = balanceUpdates.observeOn(AndroidSchedulers.mainThread())
        val observer = scheduled.subscribe(IndexedConsumer(23, BalanceUpdateAction(onComplete)),
            IndexedThrowableConsumer(12, BalanceErrorHandler))
        // The observer is returned so the caller holds the subscription.
        return observer
    }

    override fun openScreen(type: ChatPurchaseScreenType, params: PurchaseScreenListener.PurchaseScreenParams) {
        balanceService.show(type, params)
    }

    override fun loadProducts(consultationId: ArrayList<String>?, mapper: ProductsMapper): Disposable {
        // A null id list is passed on as it is.
        val products = billingManager.getRoomsByIds(consultationId.orEmpty())
        val scheduled = products.observeOn(AndroidSchedulers.mainThread())
        // Errors go to RxJavaPlugins.onError rather than to the mapper.
        return scheduled.subscribe(IndexedConsumer(24, mapper))
    }
}
