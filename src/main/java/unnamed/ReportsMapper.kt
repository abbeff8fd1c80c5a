/*
 * Turns a ReportsResult into NearbyRooms on the target's view, mapping the opened and closed lists
 * to user profiles. A null list stays null, and nothing happens while the view is null.
 */
package unnamed

class ReportsMapper(private val target: LocalRoomSearchPresenter): (ReportsResult) -> Unit {
    override fun invoke(reports: ReportsResult) {
        target.view?.onResult(
            NearbyRooms(
                openDate = reports.opened?.map { it.toUserProfile() },
                closeDate = reports.closed?.map { it.toUserProfile() }
            )
        )
    }
}
