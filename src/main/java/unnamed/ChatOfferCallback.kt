/*
 * Shows the value as success on the owner's view model, if one is set.
 */
package unnamed

class ChatOfferCallback(val owner: NebulatalkChatRepository) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        owner.viewModel?.showSuccess(p1 as ModelType)
    }
}
