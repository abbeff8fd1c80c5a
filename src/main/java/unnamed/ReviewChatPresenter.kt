/*
 * Loads an astrologer's review info and reports it to the current listener on the main thread.
 * Results arrive as a ChatReviewsPage and errors as the throwable. attachView and setCallback both
 * replace that listener.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

class ReviewChatPresenter : ChatOffersSource {
    private var view: ErrorDataListener? = null

    lateinit var reviewChatUseCase: ReviewAstrologerRepositories

    /**
     * The listener is read when the result arrives, so a listener replaced or cleared in the
     * meantime changes who is told; the returned Disposable belongs to the caller.
     */
    override fun getOfferObservable(astrologerId: Int) = reviewChatUseCase
        .reviewRepository
        .getInfo(astrologerId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { view?.onData(it as ChatReviewsPage) },
            { view?.onError(it) }
        )

    override fun attachView(view: Any) {
        this.view = view as ErrorDataListener
    }

    override fun setCallback(callback: ErrorDataListener?) {
        view = callback
    }
}
