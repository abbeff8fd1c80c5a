/*
 * Forwards chat, purchase, billing and session operations from FeatureActions to injected use
 * cases, most of them through astrologerChatUseCase.repository. Each lateinit dependency must be
 * injected before its first use, or Kotlin throws UninitializedPropertyAccessException. The
 * asynchronous calls take the repository's Rx stream and switch it to the Android main thread.
 * They wrap caller callbacks in MapOperator, LambdaAdapter or UnitCallback adapters and return the
 * Disposable, so the caller owns cancellation. The synchronous members read or forward state with
 * no caching.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AstrologerChatFacade : FeatureActions {

    lateinit var userUseCase: UserInteractor

    lateinit var astrologerChatUseCase: HoroscopeFacade

    lateinit var astrologerUseCase: AstrologerUseCase

    lateinit var introOfferUseCase: SubscriptionProvider

    lateinit var balanceUseCase: BonusApi

    lateinit var analyticsService: AnalyticsService

    lateinit var billingManager: RoomStore

    lateinit var exchangeDataUseCase: ExchangeUseCase

    lateinit var enableNotificationsUseCase: ThreadRepositoryHolder

    override fun startPurchase(
        query: ChatQuery,
        messagesCallback: MessagesCallback,
        successCallback: MessagesSuccessCallback,
        errorCallback: MessagesErrorCallback
    ): Disposable {
        // Subscribing methods share one order: take the repository source, wrap it, observe it on
        // the main thread, then subscribe and return the Disposable.
        val source = astrologerChatUseCase.repository.startPurchase(query)
        // messagesCallback runs inside doOnSuccess, which sits before observeOn, so it runs on
        // whatever thread the repository emits on. Only successCallback and errorCallback are
        // delivered on the main thread.
        val mapped = source.doOnSuccess(MapOperator(12, PurchaseCallback(messagesCallback)))
        val observed = mapped.observeOn(AndroidSchedulers.mainThread())
        val observer = observed.subscribe(LambdaAdapter(1, PurchaseFailureCallback(successCallback)),
            MapOperator(13, ErrorCallback(errorCallback)))
        return observer
    }

    override fun loadProducts(list: ArrayList<Any>, callback: ProductsCallback): Disposable {
        val products = billingManager.loadProducts(list)
        val observed = products.observeOn(AndroidSchedulers.mainThread())
        // The products come from billingManager, not the chat repository, and the callback
        // receives them on the main thread.
        return observed.subscribe(MapOperator(11, callback))
    }

    override fun getCheckoutFlow(chatId: String, callback: ChatUpdatesCallback): Disposable {
        val flow = astrologerChatUseCase.repository.getCheckoutFlow(chatId)
            .observeOn(AndroidSchedulers.mainThread())
        // Each chat update reaches the callback on the main thread, because observeOn comes before
        // subscribe.
        return flow.subscribe(LambdaAdapter(2, IntCallbackLambda(callback)))
    }

    override fun trackScreen(text: String) {
        // The raw text is wrapped as a ResourceText.Literal before the repository gets it.
        astrologerChatUseCase.repository.trackScreen(ResourceText.Literal(text))
    }

    override fun requestPayment(message: OutgoingMessage, chatId: String): Disposable {
        // The single message is wrapped into a one-element list. The stream is subscribed with no
        // observeOn and no callbacks, so the caller only gets the Disposable to cancel it.
        return astrologerChatUseCase.repository.requestPayment(chatId, CollectionUtils.listOf(message))
            .subscribe()
    }

    override fun loadPurchaseOptions(
        query: ChatQuery,
        listener: MessagesListenerFunction,
        callback: MessagesListCallback
    ): Disposable {
        val source = astrologerChatUseCase.repository.loadPurchaseOptions(query)
        // The map through ChatTransformers.INSTANCE and the listener in doOnNext both run before
        // observeOn. So listener sees the mapped list on the upstream thread, and callback then
        // receives the same emission on the main thread.
        val mapped = source.map(MapOperator(24, ChatTransformers.INSTANCE))
        val flow = mapped.doOnNext(LambdaAdapter(0, ListConsumer(listener)))
            .observeOn(AndroidSchedulers.mainThread())
        return flow.subscribe(MapOperator(10, ListCallback(callback)))
    }

    override fun setListener(data: ExchangeDataModel) {
        // The model is converted by DimensionUtils.toExchangeData before it reaches the exchange
        // repository.
        exchangeDataUseCase.repository.setListener(DimensionUtils.toExchangeData(data))
    }

    override fun runWhenReady(function: () -> Unit): Disposable {
        // function runs on the main thread once the awaitReady stream signals; disposing the
        // returned handle before then means it never runs.
        val ready = balanceUseCase.awaitReady()
        val observed = ready.observeOn(AndroidSchedulers.mainThread())
        return observed.subscribe(UnitCallback(0, function))
    }

    /**
     * These properties have no backing fields: each read calls the use case again, so the value
     * reflects current state at every access.
     */
    override val isBillingReady: Boolean
        get() = userUseCase.isBillingReady()

    override val sessionToken: String
        get() = userUseCase.userRepository.getName()

    override val isLoggedIn: Boolean
        get() = enableNotificationsUseCase.repository.isLoggedIn()

    override fun refresh() {
        enableNotificationsUseCase.repository.refresh()
    }

    override fun clearCache() {
        astrologerChatUseCase.repository.clearCache()
    }

    override fun submitReview(
        chatId: String,
        index: Int,
        time: Long
    ): Disposable {
        val request = astrologerChatUseCase.repository.submitReview(chatId, index, time)
        // The request is moved to the main thread before h() is applied, and whatever h() returns
        // is handed back as the Disposable.
        return request.observeOn(AndroidSchedulers.mainThread())
            .h()
    }

    override fun getSettings(): Subscription {
        // Returned synchronously from the intro-offer use case; no stream or Disposable is
        // involved.
        return introOfferUseCase.getSubscription()
    }

    override val hasActiveSubscription: Boolean
        get() = astrologerChatUseCase.repository.hasActiveSubscription()

    override val isTrialExpired: Boolean
        get() = astrologerChatUseCase.repository.isTrialExpired()

    override fun scheduleReminder(
        time: Long,
        text: String
    ): Disposable {
        val request = astrologerChatUseCase.repository.scheduleReminder(time, text)
        // Same order as submitReview: switch to the main thread first, then apply h().
        return request.observeOn(AndroidSchedulers.mainThread())
            .h()
    }

    override fun observeResult(
        request: ResultRequest,
        function: (Any) -> Unit,
        function1: (Any) -> Unit
    ): Disposable {
        val result = astrologerChatUseCase.repository.observeResult(request)
        val observed = result.observeOn(AndroidSchedulers.mainThread())
        // function receives the result and function1 receives the error, both on the main thread.
        val observer = observed.subscribe(MapOperator(14, CallbackWrapper(function)),
            LambdaAdapter(3, ThrowableHandler2(function1)))
        return observer
    }

    override fun executeWithFallback(
        chatId: String,
        function: () -> Unit
    ): Disposable {
        val completion = astrologerChatUseCase.repository.executeWithFallback(chatId)
        val observed = completion.observeOn(AndroidSchedulers.mainThread())
        // function runs on the main thread when the repository's stream signals; disposing first
        // prevents the call.
        return observed.subscribe(UnitCallbackWrapper(1, function))
    }

    override fun updateSubscription(
        callback: TransferCallback,
        from: String,
        to: String
    ): Disposable {
        // The repository takes from and then to, while the callback comes first in this method's
        // parameters. The callback is invoked on the main thread.
        val completion = astrologerChatUseCase.repository.updateSubscription(from, to)
        val observed = completion.observeOn(AndroidSchedulers.mainThread())
        return observed.subscribe(UnitCallbackWrapper(0, callback))
    }

    override fun getNavigator(): UserNavigator {
        return userUseCase.userRepository.getNavigator()
    }
}
