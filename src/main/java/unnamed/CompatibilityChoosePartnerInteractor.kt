/*
 * Runs three requests for the compatibility screen and delivers their results on the Android main
 * thread. Each call returns a Disposable that the caller must keep and dispose. The three lateinit
 * use cases must be set before any method is called.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class CompatibilityChoosePartnerInteractor : ScreenGateway {

    lateinit var userUseCase: UserInteractor
    lateinit var premiumUseCase: RepositoryHolder5
    lateinit var compatibilityUseCase: FeedInteractor

    /**
     * Enabled exactly when the premium holder reports that it has data.
     */
    override fun isEnabled() = premiumUseCase.hasData()

    override fun createSession(callback: ReportsSubmitLambda): Disposable {
        val source = compatibilityUseCase.repository.getUserProfile().observeOn(AndroidSchedulers.mainThread())
        val onSuccess: (List<CompatibilityReport>) -> Unit = callback
        // Failures are ignored here, so the callback only ever hears of a success.
        val onError: (Throwable) -> Unit = {}
        return source.subscribe(onSuccess, onError)
    }

    override fun loadState(callback: UserListUpdater): Disposable {
        // Each item is turned by toAstrologerModel() before the list reaches the callback.
        val source = userUseCase.userRepository.getMessages().map { friends -> friends.map { it.toAstrologerModel() } }
        val single = source.observeOn(AndroidSchedulers.mainThread())
        val onSuccess: (List<EventData>) -> Unit = callback
        val onError: (Throwable) -> Unit = {}
        return single.subscribe(onSuccess, onError)
    }

    override fun buildRequest(
        partner: PartnerTypes,
        input: String,
        onSuccessCallback: ReportSuccessCallback,
        onErrorCallback: CompatibilityPartnerErrorHandler
    ): Disposable {
        val request = compatibilityUseCase.loadLocation(partner.toPartnerInfo(), input)
        val scheduler = AndroidSchedulers.mainThread()
        val single = request.observeOn(scheduler)
        val onSuccess: (CompatibilityReport) -> Unit = onSuccessCallback
        // Unlike the other two calls, errors here reach the caller's own handler.
        val onError: (Throwable) -> Unit = onErrorCallback
        return single.subscribe(onSuccess, onError)
    }
}
