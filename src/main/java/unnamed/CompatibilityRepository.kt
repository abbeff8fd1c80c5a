package unnamed

import genesis.nebula.model.user.User

internal interface CompatibilityRepository {
    val user: User
    val isAvailable: Boolean
    val isSubscribed: Boolean
    val reports: List<FriendEntry>
    val latestReport: ChatFlow

    /**
     * Returns null when no stored report matches the given uri.
     */
    fun findReport(uri: String): FriendEntry?
    fun createReport(
        url: String,
        locale: User,
        onCreate: UnitCallback2,
        onError: ErrorDialogAction,
    ): ChatFlow

    fun requestReport(callback: ChartsListUpdater): ReportRequest
}
