package unnamed

import io.reactivex.disposables.Disposable
import genesis.nebula.model.user.User

internal interface CompatibilityRepository {
    val user: User
    val isAvailable: Boolean
    val isSubscribed: Boolean
    val reports: List<FriendEntry>
    val latestReport: Disposable

    /**
     * Returns null when no stored report matches the given uri.
     */
    fun findReport(uri: String): FriendEntry?
    fun createReport(
        url: String,
        locale: User,
        onCreate: UnitCallback2,
        onError: ErrorDialogAction,
    ): Disposable

    fun requestReport(callback: ChartsListUpdater): ReportRequest
}
