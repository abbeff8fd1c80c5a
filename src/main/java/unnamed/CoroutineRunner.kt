/*
 * Job whose suspend block is created up front but only starts running when run() is called.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

internal class CoroutineRunner(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : ScopedJob(context, false) {
    /**
     * Created unintercepted, with this job as both the receiver scope and the completion, so no
     * code runs until run() dispatches it through the context's interceptor.
     */
    private val deferred = block.createCoroutineUnintercepted(this, this)

    // Dispatches the block on start; a dispatch failure completes this job and is rethrown
    @OptIn(InternalCoroutinesApi::class)
    override fun run() {
        try {
            deferred.intercepted().resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            resumeWith(Result.failure(e))
            throw e
        }
    }
}
