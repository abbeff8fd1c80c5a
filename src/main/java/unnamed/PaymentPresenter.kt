package unnamed

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import genesis.nebula.infrastructure.googlepay.model.GooglePayPurchaseRequest
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Currency
import java.util.Locale

/**
 * The payment service's sheet, as a chat purchase opens it (the route of ChatPurchaseScreenType
 * Payment): over the buying screen it asks for the user's saved payment methods and offers them
 * (the choose-method dialog), or, with none, the configured methods (the create-method sheet: card,
 * PayPal, Google Pay where the device has it). A card or PayPal order is made with the payment
 * service and paid on its checkout page; Google Pay pays through the device's wallet. The sheets
 * and the checkout page report back on the event bus; a failed payment shows the payment error
 * screen over the buying screen.
 */
class PaymentPresenter : FragmentTransitionHost {

    lateinit var router: ChatView
    lateinit var analytics: AnalyticsService
    lateinit var purchaseSource: PaymentUseCase
    lateinit var googlePayManager: GooglePayPurchaser
    lateinit var balanceUseCase: SubscriptionInteractor

    val mainHandler = Handler(Looper.getMainLooper())

    /** Takes the loader down if the saved methods do not come in time; they still open when they do. */
    val hideRunnable = Runnable(PaymentLoaderHideAction(this))

    var compositeDisposable: CompositeDisposable? = null
    var resultCallback: ((FragmentTransitionHost.TransitionTarget) -> Unit)? = null
    var analyticsParams: SessionParams? = null

    /** The buying screen asked for the checkout to start right away (TransitionParams.animated). */
    var isNeedRefresh = false

    // The last payment error, as the checkout page or the wallet reported it.
    var errorTitle: String? = null
    var errorSubtitle: String? = null
    var errorMessage: String? = null

    private var fragment: Fragment? = null
    private var destroyListener: PaymentFragmentDestroyListener? = null

    override fun perform(params: FragmentTransitionHost.TransitionParams) {
        val fragment = params.fragment
        // A new buying screen releases the previous one's listeners; the same screen keeps them.
        if (fragment != this.fragment) {
            release()
            this.fragment = fragment
            val listener = PaymentFragmentDestroyListener(fragment, this)
            fragment.parentFragmentManager.registerFragmentLifecycleCallbacks(listener, false)
            destroyListener = listener
            router.showFragment(fragment)
            compositeDisposable = CompositeDisposable().also(::observeEvents)
        }
        resultCallback = params.callback
        analyticsParams = params.analyticsParams
        isNeedRefresh = params.animated

        router.showLoading()
        mainHandler.postDelayed(hideRunnable, LOADING_TIMEOUT)
        @Suppress("UNCHECKED_CAST")
        val methods = purchaseSource.repository.observeRooms().map { it as List<TokenizedMethod> }
        val onMethods = MethodsListHandler(params.scale, params, this)
        compositeDisposable?.add(
            methods.observeOn(AndroidSchedulers.mainThread()).subscribe(onMethods::invoke, PaymentMethodsErrorHandler(this)::invoke),
        )
    }

    /** What the sheets and the checkout page post while this buying screen is shown. */
    private fun observeEvents(disposables: CompositeDisposable) {
        val events = StickyEventBus.events.observeOn(AndroidSchedulers.mainThread())
        disposables.add(events.ofType(PriceTag::class.java).subscribe(PaymentActionHandler(this)::invoke))
        disposables.add(events.ofType(TokenizedEntry::class.java).subscribe(BalanceChangeHandler(this)::invoke))
        disposables.add(events.ofType(BellStatusChange::class.java).subscribe { router.showProgress(it.weight, it.name) })
        disposables.add(events.ofType(AnalyticsPayload::class.java).subscribe(ToggleEventHandler(this)::invoke))
        disposables.add(events.ofType(ResignCompletedEvent::class.java).subscribe { onPaid() })
        disposables.add(events.ofType(ResignCancelEvent::class.java).subscribe { onCloseClicked() })
    }

    /** Where a checkout's card or PayPal order starts: the analytics of the product it buys. */
    fun logPurchase(amount: Float, method: PaymentMethod, label: String?) {
        val product = createCheckoutProduct(amount, label, OrderType.ChatBalance, method)
        analytics.logEventWithParams(
            PurchaseStartEvent(
                event = analyticsParams,
                productId = label,
                currency = Currency.getInstance(Locale.US).currencyCode,
                paywallId = product.productOrder.productId,
                payload = null,
            ),
        )
    }

    /** A saved method was charged: paid, or the payment error screen. */
    fun onPurchaseResult(result: PaymentOrderStatus, method: TokenizedMethod, label: String?) {
        router.hideLoading()
        if (result.isPaid) {
            onPaid()
        } else {
            applyMessage(null, null, "Order ${result.orderId} (${method.type.id}${label?.let { ", $it" }.orEmpty()}) ${result.status}")
            refreshView(this)
        }
    }

    /** Google Pay's own sheet, for the amount; the wallet's answer ends the purchase. */
    fun startGooglePayPurchase(amount: Float, label: String?) {
        logPurchase(amount, PaymentMethod.GooglePay, label)
        val request = GooglePayPurchaseRequest(
            orderPrice = amount,
            orderType = OrderType.ChatBalance.id,
            offerId = label.orEmpty(),
            isSubscription = false,
        ) { state ->
            when (state) {
                is UiState3.Success -> when (val message = state.purchase) {
                    is ScreenMessage.TextMessage -> {
                        applyMessage(null, null, message.getTitle(null))
                        refreshView(this)
                    }
                    else -> onPaid()
                }
                is UiState3.Error -> {
                    applyMessage(null, null, state.message)
                    refreshView(this)
                }
                UiState3.Empty -> router.showLoading()
                UiState3.Cancelled -> router.hideLoading()
            }
        }
        googlePayManager.purchase(request)
    }

    fun applyMessage(title: String?, subtitle: String?, message: String?) {
        errorTitle = title
        errorSubtitle = subtitle
        errorMessage = message
    }

    fun handleError(error: Throwable) {
        applyMessage(null, null, error.message ?: error.javaClass.simpleName)
        refreshView(this)
    }

    /** A paid order: the balance comes back from the back end and the sheets close. */
    private fun onPaid() {
        router.hideLoading()
        router.dismiss()
        compositeDisposable?.add(balanceUseCase.refresh().subscribe({ }, { }))
    }

    /** The sheets and the checkout page close; the buying screen stays. */
    fun onCloseClicked() {
        mainHandler.removeCallbacks(hideRunnable)
        router.hideLoading()
        router.dismiss()
    }

    /** The buying screen is gone: nothing more is shown over it. */
    fun release() {
        mainHandler.removeCallbacks(hideRunnable)
        compositeDisposable?.dispose()
        compositeDisposable = null
        destroyListener?.let { fragment?.parentFragmentManager?.unregisterFragmentLifecycleCallbacks(it) }
        destroyListener = null
        fragment?.let { router.destroy() }
        fragment = null
        resultCallback = null
    }

    companion object {
        const val LOADING_TIMEOUT = 10_000L

        /** The payment failed: its error is logged and the payment error screen shows. */
        fun refreshView(store: PaymentPresenter) {
            store.mainHandler.removeCallbacks(store.hideRunnable)
            store.router.hideLoading()
            store.router.dismiss()
            store.analytics.logEvent(ChatAnalyticsEvent.PurchaseErrorEvent(store.errorMessage.orEmpty()))
            store.router.showError()
        }
    }
}
