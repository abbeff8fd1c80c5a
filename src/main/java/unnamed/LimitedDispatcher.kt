/*
 * Runs dispatched Runnables on an underlying dispatcher with at most maxWorkers workers at once.
 * Each worker is this object, dispatched as a Runnable that drains the shared queue. Delay support
 * comes from the wrapped dispatcher when it is a DelayProvider, otherwise from
 * MainDispatcherHolder.mainDispatcher.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class LimitedDispatcher(
    dispatcher: BackgroundDispatcher,
    val maxWorkers: Int
) : TaskDispatcher2(), Runnable, DelayProvider by (dispatcher as? DelayProvider ?: MainDispatcherHolder.mainDispatcher) {
    val queue = TaskQueue<Runnable>()

    @Volatile
    private var runningWorkers = 0

    val dispatcher: TaskDispatcher2 = dispatcher

    val lock = Any()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.addLast(block)
        // Unlocked fast path; the locked re-check stops two callers from both taking the last free
        // slot.
        if (runningWorkers >= maxWorkers) return
        synchronized(lock) {
            if (runningWorkers >= maxWorkers) return
            ++runningWorkers
        }
        dispatcher.dispatch(this, this)
    }

    override fun run() {
        while (true) {
            var fairnessCounter = 0
            while (true) {
                val runnable = queue.removeFirstOrNull() ?: break
                try {
                    runnable.run()
                } catch (e: Throwable) {
                    DimensionUtils.handleException(MainDispatchers.defaultContext, e)
                }

                // After 16 tasks, yield whenever the underlying dispatcher asks for it
                if (++fairnessCounter >= 16 && dispatcher.isDispatchNeeded()) {
                    // The worker keeps its slot while re-dispatched, so runningWorkers stays
                    // unchanged.
                    dispatcher.dispatch(this, this)
                    return // Re-dispatched to the underlying dispatcher
                }
            }
            // Check if it's ok to quit
            val shouldQuit = synchronized(lock) {
                // If there are no tasks -> ok to quit
                if (queue.size() == 0) {
                    // A block enqueued after this locked check sees the freed slot and starts a
                    // new worker.
                    --runningWorkers
                    true
                } else {
                    false
                }
            }
            if (shouldQuit) return
        }
    }
}
