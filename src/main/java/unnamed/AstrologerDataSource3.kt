package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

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
     * RxJavaPlugins.onError, never to the caller.
     */
    override fun fetch(astrologerId: String, resultCallback: ListCallback): Disposable {
        val horoscopes = astrologerChatUseCase.loadHoroscopes(astrologerId)
        val single = horoscopes.observeOn(AndroidSchedulers.mainThread())
        val astrologersDisposable = single.subscribe { resultCallback.invoke(it) }
        // The Disposable from subscribe is returned, giving the caller the handle to this
        // request.
        return astrologersDisposable
    }

    override fun createRequest(
        id: String,
        count: Int,
        list: ArrayList<ReviewFilter>,
        onSuccess: SuccessCallback,
        onError: ErrorCallback,
    ): Disposable {
        val request = ChatSection(
            id,
            count,
            list.map(ReviewFilter::toDimensionReviewFilter),
            null,
        )
        val reviews = astrologerUseCase.repository.fetchReviews(request)
        val single = reviews.observeOn(AndroidSchedulers.mainThread())
        val astrologersDisposable = single.subscribe({ onSuccess.onResult(it) },
            { onError.onError(it) },)
        return astrologersDisposable
    }

    override fun load(id: String, x: ConfigDtoHandler, error: ErrorLogger6): Disposable {
        val astrologer = astrologerUseCase.fetchAstrologer(id)
        val single = astrologer.observeOn(AndroidSchedulers.mainThread())
        val activateDisposable = single.subscribe({ x.invoke(it) },
            { error.invoke(it) },)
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
    ): Disposable {
        // force is passed to fetchPrices unchanged.
        val prices = astrologerUseCase.repository.fetchPrices(id, force)
        val single = prices.observeOn(AndroidSchedulers.mainThread())
        val pricesDisposable = single.subscribe({ onNext.onPricesUpdate(it) },
            { onError.onError(it) },)
        return pricesDisposable
    }

    override fun observeFor(setDataCallback: SetDataCallback): Disposable {
        val counter = astrologerChatUseCase.repository.observeCounter().observeOn(AndroidSchedulers.mainThread())
        return counter.subscribe { setDataCallback.setCounter(it) }
    }

    override fun observeState(listUpdate: ListUpdateFunction): Disposable {
        val astrologers = astrologerUseCase.repository.observeAstrologers().observeOn(AndroidSchedulers.mainThread())
        return astrologers.subscribe { listUpdate.invoke(it) }
    }

    override fun observe(selectedPriceUpdater: SelectedPriceUpdater): Disposable {
        val balance = balanceUseCase.observeBalance().observeOn(AndroidSchedulers.mainThread())
        // Balance values pass through BalanceMapper before the updater sees them.
        val mapped = balance.map { BalanceMapper.invoke(it) }
        return mapped.subscribe { selectedPriceUpdater.invoke(it) }
    }
}
