/*
 * Every chat action, whatever its content, starts another payment observation held in the owner's
 * disposables.
 */
package unnamed

class ActionObserver(private val owner: ChatFlowCoordinator) : (ChatAction) -> Unit {
    override fun invoke(action: ChatAction) {
        owner.disposables.add(owner.observePayments())
    }
}
