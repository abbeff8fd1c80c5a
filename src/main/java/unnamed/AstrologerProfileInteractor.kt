/*
 * Adapts five use cases to ServiceApi; each is lateinit, so it must be assigned before any method
 * reads it, or Kotlin throws UninitializedPropertyAccessException. createRequest, load and
 * subscribe take an Rx source from astrologerUseCase or its repository, move delivery to the
 * Android main thread with observeOn and pass results and errors to the given callbacks.
 * observeFor and observeState follow the same path but subscribe with a value callback alone.
 * fetch and observe hand their callback straight to the chat or balance use case, and the three
 * getters are synchronous reads. Each subscribing method returns a Disposable so the caller can
 * cancel.
 */
package unnamed

import genesis.nebula.data.source.preferences.UserPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AstrologerProfileInteractor : ServiceApi {

    lateinit var astrologerUseCase: AstrologerLoader

    lateinit var astrologerChatUseCase: AstrologerChatUseCase

    lateinit var userUseCase: UserPreferences

    lateinit var balanceUseCase: ListInteractor

    lateinit var freeMinutesUseCase: FreeMinutesUseCase

    /**
     * A failed lookup reaches resultCallback as null.
     */
    override fun fetch(astrologerId: String, resultCallback: (AstrologerChatSummary?) -> Unit): Disposable {
        val astrologersDisposable = astrologerChatUseCase.fetchAstrologer(astrologerId) { resultCallback.invoke(it) }
        // The Disposable from subscribe is returned, giving the caller the handle to this
        // request.
        return astrologersDisposable
    }

    override fun createRequest(
        id: String,
        count: Int,
        list: List<ReviewFilter>,
        onSuccess: (ChatReviewsPage) -> Unit,
        onError: (Throwable) -> Unit,
    ): Disposable {
        // Each filter is converted with toDimensionReviewFilter into a new ArrayList; id, count
        // and a null fourth field complete the request.
        val request = ChatSection(
            id,
            count,
            list.mapTo(ArrayList(), ReviewFilter::toDimensionReviewFilter),
            null,
        )
        val reviews = astrologerUseCase.repository.fetchReviews(request)
        // observeOn makes both callbacks run on the main thread, whatever thread the repository
        // emits on.
        val single = reviews.observeOn(AndroidSchedulers.mainThread())
        val astrologersDisposable = single.subscribe({ onSuccess.invoke(it) },
            { onError.invoke(it) },)
        return astrologersDisposable
    }

    override fun load(id: String, x: (Expert) -> Unit, error: (Throwable) -> Unit): Disposable {
        val astrologer = astrologerUseCase.fetchAstrologer(id)
        val single = astrologer.observeOn(AndroidSchedulers.mainThread())
        val activateDisposable = single.subscribe({ x.invoke(it) },
            { error.invoke(it) },)
        return activateDisposable
    }

    override fun getStatus(): Int {
        return astrologerChatUseCase.currentCount()
    }

    override fun getEnabled(): Boolean {
        return freeMinutesUseCase.isAvailable()
    }

    override fun getReady(): Boolean {
        // Ready means a stored user exists; a null from getUser gives false.
        return userUseCase.getUser() != null
    }

    override fun subscribe(
        id: String,
        onNext: (Expert) -> Unit,
        onError: (Throwable) -> Unit,
        force: Boolean,
    ): Disposable {
        // force is passed through unchanged to fetchPrices.
        val prices = astrologerUseCase.repository.fetchPrices(id, force)
        val single = prices.observeOn(AndroidSchedulers.mainThread())
        val pricesDisposable = single.subscribe({ onNext.invoke(it) },
            { onError.invoke(it) },)
        return pricesDisposable
    }

    override fun observeFor(setDataCallback: (Int) -> Unit): Disposable {
        val counter = astrologerChatUseCase.observeCount().observeOn(AndroidSchedulers.mainThread())
        return counter.subscribe { setDataCallback.invoke(it) }
    }

    override fun observeState(listUpdate: (List<AstrologerChatPromoOffer>) -> Unit): Disposable {
        val astrologers = astrologerUseCase.repository.observeAstrologers().observeOn(AndroidSchedulers.mainThread())
        return astrologers.subscribe { listUpdate.invoke(it) }
    }

    override fun observe(selectedPriceUpdater: (UserBalance) -> Unit): Disposable {
        // The balance reaches the updater on the main thread.
        return balanceUseCase.observeBalance { selectedPriceUpdater.invoke(it) }
    }
}
