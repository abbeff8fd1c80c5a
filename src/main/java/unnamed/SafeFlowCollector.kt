/*
 * collect builds a GuardedCollector on the current coroutine context and releases its interception
 * in finally before the NullPointerException leaves. consume throws on every value.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class SafeFlowCollector<T> : SuspendConsumer<T> {

    suspend fun collect() {
        val safeCollector = GuardedCollector<T>(null, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override suspend fun consume(value: T) {
        throw NullPointerException()
    }
}
