/*
 * A coroutine that wakes a parked thread when it completes.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

internal class BlockingCoroutine<T>(
    parentContext: CoroutineContext,
    private val blockedThread: Thread,
    private val parentJob: TaskLoop?
) : ContextCoroutine<T>(parentContext, true, true) {

    override fun onCompletion(state: Any?) {
        // Unpark only when completion runs on another thread, since the blocked thread itself is
        // not parked then.
        if (Thread.currentThread() != blockedThread)
            LockSupport.unpark(blockedThread)
    }
}
