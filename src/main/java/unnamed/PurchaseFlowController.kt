package unnamed

import genesis.nebula.model.remoteconfig.ChatPurchaseScreenType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PurchaseFlowController : ChatPurchaseScreenController, BannerSource {

    /**
     * All three fields must be set before use; reading an unset one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var balanceService: PurchaseScreenListener
    lateinit var billingManager: RoomStore
    lateinit var balanceUseCase: SubscriptionInteractor
    // The chat special offers' interactor (BannerSource) reads the user's name too.
    lateinit var userUseCase: UserInteractor

    override fun getName(): String? = userUseCase.userRepository.getName()

    override fun getConfig(): UserBalance? = balanceUseCase.currentState()

    /** The balance loaded afresh, delivered on the main thread. */
    override fun loadPlacement(onSuccess: BalanceSuccessHandler, onError: BalanceErrorHandler): Disposable =
        balanceUseCase.repository.fetchBalance()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess(it) }, { onError(it) })

    /** The special offers' products, delivered on the main thread to the mapper. */
    override fun loadAll(ids: List<String>, mapper: SpecialOfferMapper): Disposable =
        billingManager.getRoomsByIds(ids)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(IndexedConsumer(24, mapper), IndexedThrowableConsumer(12, BalanceErrorHandler))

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
        // Errors go to the error handler rather than to the mapper.
        return scheduled.subscribe(IndexedConsumer(24, mapper),
            IndexedThrowableConsumer(12, BalanceErrorHandler))
    }
}
