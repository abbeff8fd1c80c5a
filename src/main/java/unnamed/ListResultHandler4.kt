/*
 * Sends each received list to the owner's view as items to show, doing nothing while no view is
 * attached.
 */
package unnamed

class ListResultHandler4(private val owner: NebulatalkDirectRepository) : Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        val view = owner.view
        view?.showItems(p1 as MutableList<ConstructorId?>?)
    }
}
