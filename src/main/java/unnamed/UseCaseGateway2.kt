package unnamed

/**
 * Each method subscribes a new observer to its source and returns that observer as the caller's
 * handle.
 */
class UseCaseGateway2 : ScreenGateway {

    /**
     * These are lateinit, so calling any method before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userUseCase: UserInteractor
    lateinit var premiumUseCase: PremiumUseCase
    lateinit var compatibilityUseCase: FeedInteractor

    /**
     * Depends only on premiumUseCase.
     */
    override fun isEnabled() = premiumUseCase.hasData()

    override fun createSession(callback: ReportsSubmitLambda): bp5<*> {
        val source = compatibilityUseCase.repository.observeFeed().d(bd.a())
        val onSuccess = LambdaConsumer(16, ReportsSuccessHandler(callback))
        val onError = ConsumerAdapter(0, FeedErrorLambda)
        val observer = bp5(onSuccess, onError)
        // The subscription starts here, before the observer is returned.
        source.b(observer)
        return observer
    }

    override fun loadState(callback: UserListUpdater): n82<*> {
        val source = userUseCase.userRepository.getUserLiteSubscription()
        val single = SchedulerHelpers.withScheduler(source, source, bd.a())
        val onSuccess = LambdaConsumer(15, UserSuccessHandler(callback))
        val onError = LambdaAdapter(29, UserErrorLambda)
        val observer = n82(onSuccess, onError)
        single.b(observer)
        return observer
    }

    override fun buildRequest(
        partner: PartnerTypes,
        input: String,
        onSuccessCallback: PartnerSuccessCallback,
        onErrorCallback: ErrorDialogHandler2
    ): n82<*> {
        val request = compatibilityUseCase.connectPartner(Clock.toPartnerRequest(partner), input)
        val scheduler = bd.a()
        val single = a39(request, scheduler)
        val onSuccess = LambdaConsumer(17, PartnerSuccessHandler(onSuccessCallback))
        val onError = ConsumerAdapter(1, PartnerErrorHandler(onErrorCallback))
        val observer = n82(onSuccess, onError)
        single.b(observer)
        return observer
    }
}
