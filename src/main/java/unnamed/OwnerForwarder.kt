/*
 * A function object that passes a page's items to the owner's view as messages, and does nothing
 * when that view is null.
 */
package unnamed

internal
class OwnerForwarder(private val owner: NebulatalkDirectRepository) :
    (MessagesPage) -> Unit {
    override fun invoke(page: MessagesPage) {
        owner.view?.showMessages(page.items)
    }
}
