package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AstrologerOfferInteractor : AuthRouter {
    lateinit var introOfferUseCase: SubscriptionProvider

    lateinit var astrologerUseCase: AstrologerLoader

    override fun authenticate(
        request: AstrologersRequest,
        handler: ConfigLoadedHandler
    ): Disposable {
        val case = astrologerUseCase.repository.streamLatestPage(request)
        // Downstream steps and the handler receive results on the scheduler from
        // AndroidSchedulers.mainThread().
        val scheduled = case.observeOn(AndroidSchedulers.mainThread())

        // Map the page to its astrologers, then chain the follow-up request: the intro offer,
        // fetched and kept when none is kept yet, so getSessionState reads it.
        val mapped = scheduled.map { it.experts }
        val chained = mapped.flatMap { experts -> introOfferUseCase.repository.getRefreshFlow().map { experts } }

        // The subscriber is returned so the caller keeps hold of the running request. An error
        // leaves the handler uncalled (the presenter's advisors stay as they were).
        return chained.observeOn(AndroidSchedulers.mainThread()).subscribe({ handler(it) }, { })
    }

    override fun getSessionState(): AstrologerIntroOffer? {
        return introOfferUseCase.getSubscription()
    }
}
