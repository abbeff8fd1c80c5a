/*
 * Asks the presenter's view, if one is attached, to refresh; otherwise does nothing.
 */
package unnamed

class RefreshTrigger(
    private val refresher: LocalRoomPresenter
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        refresher.view?.refresh()
    }
}
