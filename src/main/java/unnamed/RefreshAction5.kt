package unnamed

/**
 * Callback that forwards each invocation to owner.onQueueEmpty.
 */
class RefreshAction5(val owner: AdQueueManager) : Function0<Unit> {
    override fun invoke() {
        owner.onQueueEmpty()
    }
}
