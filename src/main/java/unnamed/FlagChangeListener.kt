/*
 * Starts payment observation on the coordinator whenever a received flag is enabled; disabled
 * flags do nothing.
 */
package unnamed

class FlagChangeListener(val owner: ChatFlowCoordinator) : BaseLambda(1), Function1<Flag, Unit> {
    override fun invoke(p0: Flag) {
        if (p0.enabled) {
            ChatFlowCoordinator.observePayments(owner)
        }
    }
}
