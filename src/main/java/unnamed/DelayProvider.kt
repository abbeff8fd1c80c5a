/*
 * Resumes a continuation after a delay; delayed runnables default to the main dispatcher's
 * scheduler and its returned Disposable.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface DelayProvider {
    fun schedule(timeMillis: Long, continuation: Continuation2<Unit>)

    fun scheduleDelayed(timeMillis: Long, runnable: Runnable, context: CoroutineContext): Disposable =
        MainDispatcherHolder.mainDispatcher.scheduleDelayed(timeMillis, runnable, context)
}
