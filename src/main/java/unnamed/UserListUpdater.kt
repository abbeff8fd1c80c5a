package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal class UserListUpdater(
    private val presenter: CompatibilityPartnerPresenter,
    private val currentUsers: List<FriendEntry>
) : Function1<List<EventData>, Unit> {

    override fun invoke(users: List<EventData>) {
        val holder = PresenterHolder(presenter)
        // Drops entries missing a name, sign, gender or id, then drops those whose name equals a
        // current friendUserId.
        val info = users
            .mapNotNull {
                UserInfo(
                    it.name ?: return@mapNotNull null,
                    it.sign ?: return@mapNotNull null,
                    it.gender ?: return@mapNotNull null,
                    it.id ?: return@mapNotNull null,
                    holder
                )
            }
            .filter { info ->
                currentUsers.find { it.friendUserId == info.name } == null
            }
        // If filtering leaves nothing, only the empty state is shown and the item list is left as
        // it was.
        if (info.isNotEmpty()) {
            presenter.view?.showItems(info)
            presenter.view?.showEmptyState(false)
        } else {
            presenter.view?.showEmptyState(true)
        }
    }
}
