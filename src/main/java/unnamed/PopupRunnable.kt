package unnamed

/**
 * The priority screens' hand-off once a popup's delay has passed: each engine of the queue is given
 * the popup, in the list's order.
 */
class PopupRunnable(
    private val queue: DelayedTaskQueue,
    private val popup: FragmentTransition,
) : Runnable {

    override fun run() {
        queue.engines.forEach { it.onNavigate(popup) }
    }
}
