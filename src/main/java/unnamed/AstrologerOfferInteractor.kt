package unnamed

class AstrologerOfferInteractor : AuthRouter {
    lateinit var introOfferUseCase: SubscriptionProvider

    lateinit var astrologerUseCase: AstrologerLoader

    override fun authenticate(
        request: ConfigOptions,
        handler: ConfigLoadedHandler
    ): ChatFlow<*> {
        val case = astrologerUseCase.repository.requestOffer(request)
        // Downstream steps and the handler receive results on the scheduler from
        // UiSchedulers.main().
        val scheduled = SchedulerExtensions.observeOnMain(case, case, UiSchedulers.main())

        // Map the result, transform it, then chain the follow-up request
        val mapped = MapSingle(scheduled, IndexedFunction(11, OfferResultMapper))
        val transformed = TransformedSingle(mapped, IndexedSupplier(2))
        val chained = ChainedSingle(transformed, IndexedCallback(8, OfferFlatMapper(this)))

        val subscribe = ChatFlow(IndexedAction(25, handler), StreamDefaults.onError)
        chained.subscribe(subscribe)
        // The subscriber is returned so the caller keeps hold of the running request. Errors go to
        // StreamDefaults.onError, not to the handler.
        return subscribe
    }

    override fun getSessionState(): ItemLabel {
        return introOfferUseCase.getSubscription()
    }

    override fun navigateBack() {
        // Going back only resets the repository here.
        astrologerUseCase.repository.reset()
    }
}
