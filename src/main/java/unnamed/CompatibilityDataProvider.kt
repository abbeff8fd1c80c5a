/*
 * Implements CompatibilityRepository by delegating to injected use cases: subscription state goes
 * to premiumUseCase, report lookups to compatibilityUseCase.repository and report creation to
 * userManager. Each asynchronous request is observed on the Android main thread and returned as a
 * Disposable for the caller to dispose.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class CompatibilityDataProvider : CompatibilityRepository {

    /**
     * All four must be assigned before any method runs; reading an unset lateinit property throws.
     */
    lateinit var userUseCase: UserInteractor
    lateinit var premiumUseCase: RepositoryHolder5
    lateinit var compatibilityUseCase: FeedInteractor
    lateinit var userManager: PaymentService

    override fun isSubscribed(): Boolean = premiumUseCase.hasData()

    override fun isAvailable(): Boolean = compatibilityUseCase.repository.isReady()

    override fun getReports(): List<CompatibilityReport> = compatibilityUseCase.repository.getHistory()

    override fun findReport(reportId: String): CompatibilityReport? = compatibilityUseCase.repository.loadSpreadImage(reportId)

    /**
     * The latest report uses the same AndroidSchedulers.mainThread() scheduler as the other requests here.
     */
    override fun getLatestReport(): Disposable {
        val latest = compatibilityUseCase.repository.getSettings()
        val scheduler = AndroidSchedulers.mainThread()
        // The success callback is empty, so this call only starts the request; errors go to
        // IgnoreErrorHandler2 as in requestReport.
        return latest.observeOn(scheduler).subscribe({ }, IgnoreErrorHandler2)
    }

    override fun requestReport(listener: ChartsListUpdater): Disposable {
        val reports = compatibilityUseCase.repository
            .getUserProfile()
            .observeOn(AndroidSchedulers.mainThread())
        // Stream errors go to IgnoreErrorHandler2, so the listener only ever sees list updates.
        return reports.subscribe(ListConsumer(listener), IgnoreErrorHandler2)
    }

    override fun createReport(
        source: String,
        user: User,
        onSuccess: AccountLinkedCallback,
        onError: ErrorDialogAction
    ): Disposable {
        val request = userManager.getPrice(source, user)
        val scheduled = request.observeOn(AndroidSchedulers.mainThread())
        // Because of observeOn, both onSuccess and onError run on the main thread.
        return scheduled.subscribe(onSuccess::invoke, onError::invoke)
    }

    override fun getUser(): User? = userUseCase.getUser()
}
