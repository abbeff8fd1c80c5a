package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Each method subscribes a new observer to its source and returns that observer as the caller's
 * handle.
 */
class UseCaseGateway2 : ScreenGateway {

    /**
     * These are lateinit, so calling any method before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userUseCase: UserInteractor
    lateinit var premiumUseCase: PremiumUseCase
    lateinit var compatibilityUseCase: FeedInteractor

    /**
     * Depends only on premiumUseCase.
     */
    override fun isEnabled() = premiumUseCase.hasData()

    override fun createSession(callback: ReportsSubmitLambda): Disposable {
        val source = compatibilityUseCase.repository.observeFeed().observeOn(AndroidSchedulers.mainThread())
        val onSuccess = LambdaConsumer(16, ReportsSuccessHandler(callback))
        val onError = ConsumerAdapter(0, FeedErrorLambda)
        // The subscription starts here, before the observer is returned.
        return source.subscribe(onSuccess, onError)
    }

    override fun loadState(callback: UserListUpdater): Disposable {
        val source = userUseCase.userRepository.getUserLiteSubscription()
        val single = source.observeOn(AndroidSchedulers.mainThread())
        val onSuccess = LambdaConsumer(15, UserSuccessHandler(callback))
        val onError = LambdaAdapter(29, UserErrorLambda)
        return single.subscribe(onSuccess, onError)
    }

    override fun buildRequest(
        partner: PartnerTypes,
        input: String,
        onSuccessCallback: PartnerSuccessCallback,
        onErrorCallback: ErrorDialogHandler2
    ): Disposable {
        val request = compatibilityUseCase.connectPartner(Clock.toPartnerRequest(partner), input)
        val scheduler = AndroidSchedulers.mainThread()
        val single = request.observeOn(scheduler)
        val onSuccess = LambdaConsumer(17, PartnerSuccessHandler(onSuccessCallback))
        val onError = ConsumerAdapter(1, PartnerErrorHandler(onErrorCallback))
        return single.subscribe(onSuccess, onError)
    }
}
