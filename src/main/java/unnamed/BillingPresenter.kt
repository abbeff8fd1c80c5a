/*
 * Runs one purchase flow per request for the main activity. The first request for a new fragment
 * tears down any previous flow, watches the fragment's lifecycle, shows it and opens a fresh
 * disposable container. Every request registers a purchase listener for the product and logs a
 * purchase start. Results come back through onPurchaseSuccess, onPurchaseError and handleResult,
 * and release undoes the setup.
 */
package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.module.activity.MainActivity
import java.util.Currency
import java.util.Locale
import io.reactivex.disposables.CompositeDisposable

class BillingPresenter(
    private val paymentUseCase: RoomStore,
    val navigator: SubscriptionInteractor,
    private val analyticsService: AnalyticsService,
    private val userProfileRepository: ExchangeUseCase,
    private val viewRouter: ScreenContract2,
    private val activity: MainActivity
) : PurchaseRequester {

    internal var compositeDisposable: CompositeDisposable? = null

    private var currentFragment: Fragment? = null
    private var currentFragmentWrapper: BillingFragmentDestroyListener? = null

    override fun request(request: PurchaseRequester.PurchaseRequest) {
        val fragment = request.fragment
        // A repeat request with the same fragment keeps the existing wrapper and disposables, and
        // only adds a listener and an analytics event.
        if (fragment != currentFragment) {
            release()
            val wrapper = BillingFragmentDestroyListener(fragment, this)
            // The true flag also reports lifecycle events of fragments nested inside the
            // registered ones.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(wrapper, true)
            currentFragmentWrapper = wrapper
            viewRouter.showFragment(fragment)
            currentFragment = fragment
            compositeDisposable = CompositeDisposable()
        }
        val purchaseHandler = BillingPurchaseHandler2(this, request)
        val product = request.product
        paymentUseCase.registerListener(PageRequest(product, null, purchaseHandler))

        analyticsService.logEventWithParams(PurchaseStartEvent(
            event = request.analyticsParams,
            productId = request.productId,
            currency = Currency.getInstance(Locale.US).currencyCode,
            paywallId = product.sku,
            payload = userProfileRepository.getTriggerInfo()?.toTriggerData()?.toCredentials()
        ))
    }

    fun handleResult(result: ScreenMessage, productId: String) {
        when (result) {
            // A server error clears the router state, and any other message shows a placeholder
            // dialog. Both cases log the unexpected-payment event.
            ScreenMessage.ServerErrorMessage -> viewRouter.clearState()
            else -> viewRouter.showDialog(ProfileImageState.Placeholder())
        }

        analyticsService.logEvent(AstrologerChatEvent.PaymentUnexpectedError(productId))
    }

    /**
     * A paid purchase was confirmed with the back end: the screen gets the balance it now holds.
     */
    fun onPurchaseSuccess(request: PurchaseRequester.PurchaseRequest, transactionId: String) {
        // When navigator has no current state, the completion receives 0f.
        request.completion(navigator.currentState()?.amount ?: 0f)
    }

    /** The back end did not confirm a paid purchase: the transaction error screen shows. */
    fun onPurchaseError(error: Throwable) {
        // The logged productId here is a message built from the exception's class name, for
        // example "Transaction error java.io.IOException".
        handleResult(ScreenMessage.ServerErrorMessage, "Transaction error ${error.javaClass.name}")
    }

    /**
     * Resetting currentFragment to null makes the next request of any fragment set up a full new
     * flow.
     */
    fun release() {
        StickyEventBus.removeSticky(this)
        compositeDisposable?.dispose()
        compositeDisposable = null
        currentFragmentWrapper?.let { activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(it) }
        currentFragmentWrapper = null
        viewRouter.destroy()
        currentFragment = null
    }
}
