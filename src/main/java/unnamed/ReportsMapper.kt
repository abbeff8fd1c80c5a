package unnamed

class ReportsMapper(private val target: LocalRoomSearchPresenter): (ReportsResult) -> Unit {
    /**
     * Maps opened and closed reports to user profiles. A null list stays null rather than becoming
     * empty.
     */
    override fun invoke(reports: ReportsResult) {
        target.view?.onResult(
            ItemCatalog(
                openDate = reports.opened?.map { AppHelpers.toUserProfile(it) },
                closeDate = reports.closed?.map { AppHelpers.toUserProfile(it) }
            )
        )
    }
}
