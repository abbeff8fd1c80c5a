/*
 * Turns incoming friend data into list items for the compatibility partner screen and toggles its
 * empty state. It keeps only entries that are complete and have no existing report.
 */
package unnamed

import kotlin.Unit

class UserListUpdater(
    private val presenter: CompatibilityPartnerPresenter,
    private val currentUsers: List<CompatibilityReport>
) : Function1<List<EventData>, Unit> {

    override fun invoke(users: List<EventData>) {
        // One PresenterHolder is shared by every FriendItem built below.
        val holder = PresenterHolder(presenter)
        // Drops entries missing a name, sign, gender or id, then the friends who have a report
        // already.
        val info = users
            .mapNotNull {
                FriendItem(
                    it.name ?: return@mapNotNull null,
                    it.zodiacSign ?: return@mapNotNull null,
                    it.gender ?: return@mapNotNull null,
                    it.uuid ?: return@mapNotNull null,
                    holder
                )
            }
            .filter { info ->
                currentUsers.find { it.friendId == info.id } == null
            }
        // For example, three users, one missing gender and one whose uuid matches a report's
        // friendId, leave one item, so the items show and the empty state is hidden.
        if (info.isNotEmpty()) {
            presenter.view?.showItems(info)
            presenter.view?.showEmptyState(false)
        } else {
            presenter.view?.showEmptyState(true)
        }
    }
}
