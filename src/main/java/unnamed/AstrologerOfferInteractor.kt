package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AstrologerOfferInteractor : AuthRouter {
    lateinit var introOfferUseCase: SubscriptionProvider

    lateinit var astrologerUseCase: AstrologerLoader

    override fun authenticate(
        request: ConfigOptions,
        handler: ConfigLoadedHandler
    ): Disposable {
        val case = astrologerUseCase.repository.requestOffer(request)
        // Downstream steps and the handler receive results on the scheduler from
        // AndroidSchedulers.mainThread().
        val scheduled = case.observeOn(AndroidSchedulers.mainThread())

        // Map the result, transform it, then chain the follow-up request
        val mapped = scheduled.map(IndexedFunction(11, OfferResultMapper))
        val transformed = mapped.map(IndexedSupplier(2))
        val chained = transformed.flatMap(IndexedCallback(8, OfferFlatMapper(this)))

        // The subscriber is returned so the caller keeps hold of the running request. Errors go to
        // RxJavaPlugins.onError, not to the handler.
        return chained.subscribe(IndexedAction(25, handler))
    }

    override fun getSessionState(): ItemLabel {
        return introOfferUseCase.getSubscription()
    }

    override fun navigateBack() {
        // Going back only resets the repository here.
        astrologerUseCase.repository.reset()
    }
}
