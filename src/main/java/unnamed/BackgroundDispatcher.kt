/*
 * Sends every dispatched coroutine block to the shared background scheduler under the blocking
 * task context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object BackgroundDispatcher : TaskDispatcher2() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        SharedSchedulers.background.scheduler.dispatch(block, TaskContexts.blocking, false)
    }
}
