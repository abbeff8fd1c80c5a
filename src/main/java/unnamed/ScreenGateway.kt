package unnamed

import io.reactivex.disposables.Disposable

interface ScreenGateway {
    fun isEnabled(): Boolean
    fun createSession(callback: ReportsSubmitLambda): Disposable
    fun loadState(listener: UserListUpdater): Disposable
    /**
     * Returns the same Disposable type as loadState, built from provider, course id and options.
     */
    fun buildRequest(
        provider: PartnerTypes,
        courseId: String,
        strategy: ReportSuccessCallback,
        dialogPresenter: CompatibilityPartnerErrorHandler
    ): Disposable
}
