/*
 * Runs the flow's block against a guard around the collector and the coroutine context, releasing
 * the guard's interception even if the block throws.
 */
package unnamed

import kotlin.coroutines.coroutineContext

abstract class BaseFlow<T> : Collector<T> {
    override suspend fun collectInto(collector: SuspendConsumer<T>) {
        val guard = CollectorGuard(collector, coroutineContext)
        try {
            val flowOf = this as FlowOf<T>
            flowOf.block(guard)
        } finally {
            guard.releaseIntercepted()
        }
    }
}
