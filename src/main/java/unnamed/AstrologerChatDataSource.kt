package unnamed

import javax.inject.Inject

class AstrologerChatDataSource : SettingsSource {
    @Inject
    lateinit var astrologerChatUseCase: HoroscopeFacade

    @Inject
    lateinit var balanceUseCase: SubscriptionInteractor

    @Inject
    lateinit var freeMinutesUseCase: FreeMinutesUseCase

    override fun createRequest(astrologerId: String, callback: PurchaseCallback): ChatFlow {
        val request = astrologerChatUseCase.loadHoroscopes(astrologerId)
        // Results are delivered on the main thread.
        val observed = SingleOperators.observeOn(request, request, MainThreadScheduler.get())
        // Errors skip the callback and go to ConsumerDefaults.missingErrorHandler.
        val observer = ChatFlow(MapOperator(3, callback), ConsumerDefaults.missingErrorHandler)
        observed.subscribe(observer)
        // Returned so the caller can dispose the request.
        return observer
    }

    override fun getSource() = balanceUseCase.currentState()

    override fun isEnabled() = freeMinutesUseCase.hasFreeMinutes()

    override fun getRetryCount() = astrologerChatUseCase.getCount()
}
