/*
 * Contract for compatibility report data: user, availability and subscription checks, report
 * lookup by URI, and report creation or requests that return RxJava Disposables so callers can
 * cancel them.
 */
package unnamed

import io.reactivex.disposables.Disposable

interface CompatibilityRepository {
    fun getUser(): User?
    fun isAvailable(): Boolean
    fun isSubscribed(): Boolean
    fun getReports(): List<CompatibilityReport>
    fun getLatestReport(): Disposable

    fun findReport(uri: String): CompatibilityReport?
    fun createReport(
        url: String,
        locale: User,
        onCreate: AccountLinkedCallback,
        onError: ErrorDialogAction,
    ): Disposable

    fun requestReport(callback: ChartsListUpdater): Disposable
}
