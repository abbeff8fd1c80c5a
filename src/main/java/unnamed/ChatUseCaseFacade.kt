package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

/**
 * All lateinit fields must be assigned before any member runs, or access throws
 * UninitializedPropertyAccessException.
 */
class ChatUseCaseFacade : AstrologersInteractor {

    lateinit var astrologerUseCase: AstrologerUseCase
    lateinit var astrologerChatUseCase: AstrologerChatUseCase
    lateinit var introOfferUseCase: IntroOfferUseCase
    lateinit var freeMinutesUseCase: FreeMinutesUseCase
    lateinit var balanceUseCase: SubscriptionInteractor
    lateinit var analyticsService: AppAnalytics

    override val state: FeedResult
        get() = balanceUseCase.currentState

    override val settings: ItemLabel
        get() = introOfferUseCase.getSubscription()

    /**
     * Emitted values are discarded. The caller owns the returned subscription and disposes it.
     */
    override fun getData(): Disposable {
        return balanceUseCase
            .refresh()
            .subscribe(Consumer { })
    }

    override fun isReady(): Boolean = freeMinutesUseCase.hasFreeMinutes()

    override fun reset() {
        astrologerUseCase.repository.reset()
    }

    override fun hasServerContent(): Boolean {
        return astrologerUseCase.repository.hasServerContent()
    }

    override fun isLoading(): Boolean {
        return astrologerUseCase.repository.isLoading()
    }

    override fun subscribeViewState(view: BalanceView): Disposable {
        // Rendering happens on the Android main thread.
        return balanceUseCase.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view.render(it) }
    }

    /**
     * Returns an untyped Single, so callers get the mapped value without a static type.
     */
    fun latestAstrologerSource(request: AstrologersRequest): Single<*> {
        return astrologerUseCase.repository
            .streamLatestPage(request)
            .map(::extractReviewId)
            .doOnSuccess(AstrologerPageConsumer(0))
    }

    override fun bindAstrologerList(
        astrologerRequest: AstrologersRequest,
        horoscopeRequest: AstrologersRequest,
        onSuccess: AstrologersLoadedHandler,
        onError: ErrorHandler,
    ): Disposable {
        // zip emits only once both requests succeed. An error from either one reaches onError and
        // cancels the other.
        return Single.zip(
            latestAstrologerSource(astrologerRequest),
            astrologerUseCase.repository.streamLatestPage(horoscopeRequest),
            BiFunction(::mergeAstrologerAndHoroscope)
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess.let { handler ->
                Consumer { result: Outcome<Unit, AstrologersList> ->
                    result.let { (astrologerList, horoscope) ->
                        handler.handleSuccess(astrologerList, horoscope)
                    }
                }
            }, onError.let { handler ->
                Consumer { error: Throwable ->
                    handler.handleError(error)
                }
            })
    }

    override fun initUseCase(handler: FiltersLoadedHandler): Disposable {
        return astrologerUseCase.repository
            .streamFilters()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handler.handleSuccess(it) }
    }

    /**
     * The callback runs on the main thread for every update in the stream, not only the first.
     */
    override fun getAstrologerById(callback: ExpertCallback): Disposable {
        return astrologerChatUseCase.repository
            .streamUpdates()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { callback.invoke(it.expertById) }
    }

    override fun bindAstrologersByIds(
        request: AstrologersRequest,
        astrologerIds: ArrayList<String>,
        callback: AstrologersCallback,
    ): Disposable {
        // Combines both results into a Pair and delivers it on the main thread.
        return Single.zip(
            latestAstrologerSource(request),
            astrologerUseCase.repository.streamByIds(astrologerIds),
            BiFunction { astrologers: Any?, selected: Any? -> astrologers to selected }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback.onSuccess(it) }, { callback.onError(it) })
    }

    /**
     * Errors are swallowed, so the callback runs only on success.
     */
    override fun getAstrologerDetail(astrologerId: String, function: Function1<ExpertRecord?, Unit>): Disposable {
        return astrologerUseCase
            .fetchAstrologer(astrologerId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ function.invoke(it) }, { })
    }

}
