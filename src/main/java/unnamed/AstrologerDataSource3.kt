package unnamed

class AstrologerDataSource3 : ServiceApi {

    /**
     * All five use cases are lateinit; reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var astrologerUseCase: AstrologerUseCase

    lateinit var astrologerChatUseCase: HoroscopeFacade

    lateinit var userUseCase: UserInteractor

    lateinit var balanceUseCase: SubscriptionInteractor

    lateinit var freeMinutesUseCase: FreeMinutesUseCase

    /**
     * Only success reaches resultCallback; failures go to the shared
     * DisposableConstants.errorConsumer, never to the caller.
     */
    override fun fetch(astrologerId: String, resultCallback: ListCallback): n82<*> {
        val horoscopes = astrologerChatUseCase.loadHoroscopes(astrologerId)
        val single = RxSchedulerHelper.scheduleSingleOn(horoscopes, horoscopes, bd.a())
        val astrologersDisposable = n82<Any?>(
            { resultCallback.invoke(it) },
            DisposableConstants.errorConsumer,
        )
        single.b(astrologersDisposable)
        // The n82 subscribed through single.b is returned, giving the caller the handle to this
        // request.
        return astrologersDisposable
    }

    override fun createRequest(
        id: String,
        count: Int,
        list: ArrayList<ReviewFilter>,
        onSuccess: SuccessCallback,
        onError: ErrorCallback,
    ): n82<*> {
        val request = ChatSection(
            id,
            count,
            list.map(ReviewFilter::toDimensionReviewFilter),
            null,
        )
        val reviews = astrologerUseCase.repository.fetchReviews(request)
        val single = RxSchedulerHelper.scheduleOn(reviews, reviews, bd.a())
        val astrologersDisposable = n82<Any?>(
            { onSuccess.onResult(it) },
            { onError.onError(it) },
        )
        single.b(astrologersDisposable)
        return astrologersDisposable
    }

    override fun load(id: String, x: ConfigDtoHandler, error: ErrorLogger6): n82<*> {
        val astrologer = astrologerUseCase.fetchAstrologer(id)
        val single = RxSchedulerHelper.scheduleSingleOn(astrologer, astrologer, bd.a())
        val activateDisposable = n82<Any?>(
            { x.invoke(it) },
            { error.invoke(it) },
        )
        single.b(activateDisposable)
        return activateDisposable
    }

    /**
     * The status is the chat use case's count, read fresh on each call.
     */
    override fun getStatus(): Int {
        return astrologerChatUseCase.count
    }

    override fun getEnabled(): Boolean {
        return freeMinutesUseCase.isAvailable
    }

    override fun getReady(): Boolean {
        return userUseCase.hasUserData()
    }

    override fun subscribe(
        id: String,
        onNext: ItemCallback,
        onError: PriceErrorCallback,
        force: Boolean,
    ): n82<*> {
        // force is passed to fetchPrices unchanged.
        val prices = astrologerUseCase.repository.fetchPrices(id, force)
        val single = RxSchedulerHelper.scheduleOn(prices, prices, bd.a())
        val pricesDisposable = n82<Any?>(
            { onNext.onPricesUpdate(it) },
            { onError.onError(it) },
        )
        single.b(pricesDisposable)
        return pricesDisposable
    }

    override fun observeFor(setDataCallback: SetDataCallback): bp5 {
        val counter = astrologerChatUseCase.repository.observeCounter().d(bd.a())
        // The cast throws ClassCastException if f returns something other than bp5.
        return counter.f { setDataCallback.setCounter(it) } as bp5
    }

    override fun observeState(listUpdate: ListUpdateFunction): bp5 {
        val astrologers = astrologerUseCase.repository.observeAstrologers().d(bd.a())
        return astrologers.f { listUpdate.invoke(it) } as bp5
    }

    override fun observe(selectedPriceUpdater: SelectedPriceUpdater): bp5 {
        val balance = balanceUseCase.observeBalance().d(bd.a())
        // Balance values pass through BalanceMapper before the updater sees them.
        val mapped = y97(balance) { BalanceMapper.invoke(it) }
        return mapped.f { selectedPriceUpdater.invoke(it) } as bp5
    }
}
