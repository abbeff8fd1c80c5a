/*
 * Implements AstrologersInteractor by handing each call to use cases that are set from outside.
 * Balance, intro offer, free minutes and the quiz and session flags pass straight through. Streams
 * and requests are observed on the Android main thread before they reach the callbacks. Each
 * subscribing method returns its Disposable, so the caller owns cancelling it. Two methods combine
 * two single-result requests with zip and deliver a value only when both succeed.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.ChatListResponseEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

class ChatUseCaseFacade : AstrologersInteractor {

    /**
     * These are lateinit, so a method that reads one of them before it has been set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var astrologerUseCase: AstrologerUseCase
    lateinit var astrologerChatUseCase: AstrologerChatUseCase
    lateinit var introOfferUseCase: IntroOfferUseCase
    lateinit var freeMinutesUseCase: FreeMinutesUseCase
    lateinit var balanceUseCase: SubscriptionInteractor
    lateinit var analyticsService: AppAnalytics

    override fun balance(): UserBalance?
        = balanceUseCase.currentState()

    override fun introOffer(): AstrologerIntroOffer?
        = introOfferUseCase.getIntroOffer()

    /**
     * Starts a refresh and ignores both its result and any error; disposing the returned
     * Disposable is the caller's job.
     */
    override fun loadBalance(): Disposable {
        return balanceUseCase
            .refresh()
            .subscribe(Consumer { }, Consumer { })
    }

    override fun freeMinutesOffer(): Boolean = freeMinutesUseCase.isAvailable()

    override fun setQuizShown() {
        astrologerUseCase.repository.setQuizShown()
    }

    override fun isQuizShown(): Boolean {
        return astrologerUseCase.repository.isQuizShown()
    }

    override fun isFirstSession(): Boolean {
        return astrologerUseCase.repository.isFirstSession()
    }

    /**
     * Values are moved to the main thread before onChange runs, so the callback can update views.
     */
    override fun observeBalance(onChange: (UserBalance) -> Unit): Disposable {
        return balanceUseCase.observeState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onChange(it) }
    }

    /**
     * Requests the latest page for the request and keeps only its experts.
     */
    fun latestAstrologerSource(request: AstrologersRequest): Single<List<Expert>> {
        return astrologerUseCase.repository
            .streamLatestPage(request)
            .map { it.experts }
    }

    override fun fetchAstrologers(
        astrologerRequest: AstrologersRequest,
        horoscopeRequest: AstrologersRequest,
        onSuccess: AstrologersLoadedHandler,
        onError: ErrorHandler,
    ): Disposable {
        // zip waits for both lists. The one from astrologerRequest is named astrologers and the
        // one from horoscopeRequest online, and HomeContent receives them in the order (online,
        // astrologers). If either request fails, onError gets that error and onSuccess is not
        // called.
        return Single.zip(
            latestAstrologerSource(astrologerRequest),
            latestAstrologerSource(horoscopeRequest),
            BiFunction { astrologers: List<Expert>, online: List<Expert> -> HomeContent(online, astrologers) }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess.let { handler ->
                Consumer { result: HomeContent ->
                    result.let {
                        handler(it)
                    }
                }
            }, onError.let { handler ->
                Consumer { error: Throwable ->
                    handler(error)
                }
            })
    }

    override fun observeOnlineCount(onChange: (Int) -> Unit): Disposable {
        return astrologerUseCase.repository
            .streamOnlineCount()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onChange(it) }
    }

    override fun observeChats(callback: (List<ChatListResponseEntity>) -> Unit): Disposable {
        return astrologerChatUseCase
            .observeChats()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { callback.invoke(it) }
    }

    override fun refreshStatuses(
        request: AstrologersRequest,
        astrologerIds: List<String>,
        callback: (Pair<List<Expert>, List<AstrologerStatusById>>) -> Unit,
    ): Disposable {
        // Pairs the latest experts with the statuses for the given ids; any error is dropped and
        // the callback is not called.
        return Single.zip(
            latestAstrologerSource(request),
            astrologerUseCase.repository.streamByIds(astrologerIds),
            BiFunction { astrologers: List<Expert>, selected: List<AstrologerStatusById> -> astrologers to selected }
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback(it) }, { })
    }

    /**
     * function runs on the main thread only when the fetch succeeds; failures are ignored.
     */
    override fun loadAstrologer(astrologerId: String, function: Function1<Expert?, Unit>): Disposable {
        return astrologerUseCase
            .fetchAstrologer(astrologerId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ function.invoke(it) }, { })
    }

}
