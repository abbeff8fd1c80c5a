/*
 * Callback that stores a list as the presenter's filterItems, then refreshes its online status so
 * the refresh sees the new list.
 */
package unnamed

class ListUpdateAction(val host: AstrologerProfilePresenter) : Function1<List<@JvmSuppressWildcards Object>, Unit> {

    override fun invoke(list: List<@JvmSuppressWildcards Object>) {
        host.filterItems = list
        host.updateOnlineStatus()
    }
}
