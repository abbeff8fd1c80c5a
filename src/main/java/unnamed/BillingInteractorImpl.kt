package unnamed

import genesis.nebula.model.billing.ProductDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The paywalls' interactor over the billing manager (named by the paywalls' injectors, called by
 * its contract's callers): products come from the store for the paywall's ids, a chosen product is
 * bought through the billing manager, and premium is what the premium use case holds. Every answer
 * goes to the attached listener, none while detached.
 */
class BillingInteractorImpl : PremiumRouter {

    lateinit var billingManager: RoomStore
    lateinit var premiumUseCase: RepositoryHolder5

    var listener: ChatCallbacks2? = null

    private var product: ProductDetails? = null
    private var source: ScreenDestination? = null
    private var inProgress = false
    private val disposables = CompositeDisposable()

    override fun attachView(listener: ChatCallbacks2?) {
        this.listener = listener
        // Detaching drops the loads still running.
        if (listener == null) disposables.clear()
    }

    override fun load(productIds: List<String>) {
        disposables.add(
            billingManager.getRoomsByIds(productIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener?.onMessagesLoaded(it) }, { listener?.onStateChanged(ScreenMessage.NetworkErrorMessage) })
        )
    }

    override fun selectProduct(product: ProductDetails, source: ScreenDestination?) {
        this.product = product
        this.source = source
        purchase()
    }

    /** Buys the chosen product; the billing manager's FailureResult carries the product bought. */
    override fun purchase() {
        val chosen = product ?: return
        inProgress = true
        billingManager.registerListener(PageRequest(chosen, source) { result ->
            inProgress = false
            listener?.onPurchaseResult(result)
            (result as? ActionResult.FailureResult)?.error?.let { listener?.onItemClick(it) }
        })
    }

    override fun isPurchaseInProgress(): Boolean = inProgress

    override fun isSubscribed(): Boolean = premiumUseCase.hasData()

    /** Asks the store again for the purchases it holds; the name goes into the billing error log. */
    override fun restorePurchases() {
        disposables.add(
            billingManager.getRoom("restorePurchases")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ listener?.onPurchaseResult(it) }, { listener?.onStateChanged(ScreenMessage.NetworkErrorMessage) })
        )
    }
}
