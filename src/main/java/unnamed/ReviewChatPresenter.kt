package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

class ReviewChatPresenter : ChatOffersSource {
    private var view: ErrorDataListener? = null

    lateinit var reviewChatUseCase: ReviewAstrologerRepositories

    /**
     * Results arrive on the main thread. If no view is attached, both data and errors are dropped.
     */
    override fun getOfferObservable(astrologerId: Int) = reviewChatUseCase
        .repository
        .getOfferObservable(astrologerId)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { view?.showData(it) },
            { view?.showError(it) }
        )

    /**
     * The view must implement ErrorDataListener, or the cast throws ClassCastException.
     */
    override fun attachView(view: Any) {
        this.view = view as ErrorDataListener
    }
}
