/*
 * Shows the list on the owner's view and does nothing when no view is attached.
 */
package unnamed

class MessagesSubmitAction(private val owner: NebulatalkDirectRepository) : (List<Any?>) -> Unit {
    override fun invoke(list: List<Any?>) {
        val view = owner.view
        view?.showArticles(list)
    }
}
