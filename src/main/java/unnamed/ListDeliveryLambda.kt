/*
 * Sends each received list to the owner's view via showItems, skipping when view is null.
 */
package unnamed

internal class ListDeliveryLambda(private val owner: NebulatalkLocalRoomInteractor) :
    Function1<List<*>, Unit> {
    override fun invoke(p1: List<*>) {
        owner.view?.showItems(p1)
    }
}
