/*
 * Abstract main dispatcher whose delayed scheduling is handed entirely to
 * DelayProvider.scheduleOnTimeout, returning that Disposable.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class DelayedDispatcher : MainDispatcher(), DelayProvider {

    override fun scheduleDelayed(timeMillis: Long, block: Runnable, context: CoroutineContext): Disposable =
        DelayProvider.scheduleOnTimeout(timeMillis, block, context)

}
