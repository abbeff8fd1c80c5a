/*
 * Callback that disconnects the repository each time it runs and ignores the Subscription2 it
 * receives.
 */
package unnamed

class ActionRunner(private val action: LiveChatRepository): (Subscription2) -> Unit {
    override fun invoke(it: Subscription2) {
        action.disconnect()
    }
}
