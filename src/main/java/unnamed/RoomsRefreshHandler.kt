/*
 * On each Unit emission, refreshes the owner's view if one is attached.
 */
package unnamed

internal class RoomsRefreshHandler(private val owner: NebulatalkRoomsPresenter) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        owner.view?.refresh()
    }

}
