/*
 * Runs every coroutine block on a CoroutineScheduler created from the given pool sizes and
 * keep-alive.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.scheduling.CoroutineScheduler

/**
 * Dispatches blocks to its own coroutine scheduler named "DefaultDispatcher".
 */
open class SchedulerDispatcher(corePoolSize: Int, maxPoolSize: Int, keepAliveNanos: Long) : Dispatcher() {
    val scheduler = CoroutineScheduler(corePoolSize, maxPoolSize, keepAliveNanos, "DefaultDispatcher")

    final override fun dispatch(context: CoroutineContext, block: Runnable) {
        // The CoroutineContext is ignored; each block goes in as a non-blocking task with tail
        // dispatch off.
        scheduler.dispatch(block, SchedulerTasks.nonBlockingContext, false)
    }
}
