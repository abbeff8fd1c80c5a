/*
 * Resumes a wrapped continuation with a completion state. X resumes it directly, while b passes it
 * through other helpers first. The continuation is exposed as the caller frame when it is one.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class CoroutineResumeSubscriber<T>(
    @JvmField val continuation: h92<T>,
    context: CoroutineContext,
) : m0<T>(context, true, true), ba2 {
    final override fun D(): Boolean = true

    override fun X(state: Any?) {
        continuation.resumeWith(l4b.V(state))
    }

    override fun b(state: Any?) {
        d13.g0(x15.c(continuation), l4b.V(state), null)
    }

    final override val callerFrame: ba2?
        get() = continuation as? ba2

    final override fun getStackTraceElement(): StackTraceElement? = null
}
