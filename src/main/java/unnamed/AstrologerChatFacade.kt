package unnamed

/**
 * Delegates each FeatureActions member to an injected use case. Every lateinit field must be set
 * before first use, or access throws UninitializedPropertyAccessException.
 */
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
    ): n82<*> {
        // Subscribing methods share one order: take the repository source, wrap it, pass it
        // through a39 with bd.a(), then subscribe an n82 and return that same n82.
        val source = astrologerChatUseCase.repository.startPurchase(query)
        // messagesCallback is wired into the mapping stage, apart from the success and error
        // callbacks given to the observer.
        val mapped = s29(source, MapOperator(12, PurchaseCallback(messagesCallback)))
        val observed = a39(mapped, bd.a())
        val observer = n82(
            LambdaAdapter(1, PurchaseFailureCallback(successCallback)),
            MapOperator(13, ErrorCallback(errorCallback))
        )
        // Subscription happens before the return, so the caller gets an observer that is already
        // attached.
        observed.b(observer)
        return observer
    }

    override fun loadProducts(list: ArrayList<Any>, callback: ProductsCallback): n82<*> {
        val products = billingManager.loadProducts(list)
        val observed = a39(products, bd.a())
        val observer = n82(MapOperator(11, callback), ta4.e)
        observed.b(observer)
        return observer
    }

    override fun getCheckoutFlow(chatId: String, callback: ChatUpdatesCallback): cp5 {
        val flow = astrologerChatUseCase.repository.getCheckoutFlow(chatId)
            .i(bd.a())
        // The cast throws ClassCastException if k returns anything other than a cp5.
        return flow.k(LambdaAdapter(2, IntCallbackLambda(callback))) as cp5
    }

    override fun trackScreen(text: String) {
        astrologerChatUseCase.repository.trackScreen(ResourceText.Literal(text))
    }

    override fun requestPayment(message: OutgoingMessage, chatId: String): n82<*> {
        // The single message is wrapped in a list because the repository takes a collection.
        return astrologerChatUseCase.repository.requestPayment(chatId, CollectionUtils.listOf(message))
            .h()
    }

    override fun loadPurchaseOptions(
        query: ChatQuery,
        listener: MessagesListenerFunction,
        callback: MessagesListCallback
    ): cp5 {
        val source = astrologerChatUseCase.repository.loadPurchaseOptions(query)
        // listener is attached to the stage built on the ChatTransformers mapping, not to the raw
        // repository output.
        val mapped = tu3(source, MapOperator(24, ChatTransformers.INSTANCE))
        val flow = eu3(mapped, LambdaAdapter(0, ListConsumer(listener)))
            .i(bd.a())
        return flow.k(MapOperator(10, ListCallback(callback))) as cp5
    }

    override fun setListener(data: ExchangeDataModel) {
        exchangeDataUseCase.repository.setListener(DimensionUtils.toExchangeData(data))
    }

    override fun runWhenReady(function: () -> Unit): n82<*> {
        val ready = balanceUseCase.awaitReady()
        val observed = a39(ready, bd.a())
        val observer = n82(UnitCallback(0, function), ta4.e)
        observed.b(observer)
        return observer
    }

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
    ): n82<*> {
        val request = astrologerChatUseCase.repository.submitReview(chatId, index, time)
        // No callbacks are attached here; whatever h() yields goes back to the caller.
        return a39(request, bd.a())
            .h()
    }

    override fun getSettings(): Subscription {
        return introOfferUseCase.getSubscription()
    }

    override val hasActiveSubscription: Boolean
        get() = astrologerChatUseCase.repository.hasActiveSubscription()

    override val isTrialExpired: Boolean
        get() = astrologerChatUseCase.repository.isTrialExpired()

    override fun scheduleReminder(
        time: Long,
        text: String
    ): n82<*> {
        val request = astrologerChatUseCase.repository.scheduleReminder(time, text)
        return a39(request, bd.a())
            .h()
    }

    override fun observeResult(
        request: ResultRequest,
        function: (Any) -> Unit,
        function1: (Any) -> Unit
    ): n82<*> {
        val result = astrologerChatUseCase.repository.observeResult(request)
        val observed = a39(result, bd.a())
        val observer = n82(
            MapOperator(14, CallbackWrapper(function)),
            LambdaAdapter(3, ThrowableHandler2(function1))
        )
        observed.b(observer)
        return observer
    }

    override fun executeWithFallback(
        chatId: String,
        function: () -> Unit
    ): n82<*> {
        val completion = astrologerChatUseCase.repository.executeWithFallback(chatId)
        val observed = a39(completion, bd.a())
        val observer = n82(UnitCallbackWrapper(1, function), ta4.e)
        observed.b(observer)
        return observer
    }

    override fun updateSubscription(
        callback: TransferCallback,
        from: String,
        to: String
    ): n82<*> {
        // callback comes first in this signature, but the repository receives only from and to.
        val completion = astrologerChatUseCase.repository.updateSubscription(from, to)
        val observed = a39(completion, bd.a())
        val observer = n82(UnitCallbackWrapper(0, callback), ta4.e)
        observed.b(observer)
        return observer
    }

    override fun getNavigator(): UserNavigator {
        return userUseCase.userRepository.getNavigator()
    }
}
