/*
 * A function object that passes string items to the owner's view as options, and does nothing when
 * that view is null.
 */
package unnamed

internal
class ListOwnerForwarder(private val owner: NebulatalkDirectPresenter) :
    (List<String>) -> Unit {
    override fun invoke(items: List<String>) {
        owner.view?.showOptions(items = items)
    }
}
