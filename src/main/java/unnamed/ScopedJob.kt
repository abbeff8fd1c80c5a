/*
 * Coroutine base with a Unit result that passes every exception to handleCoroutineException and
 * reports it handled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

open class ScopedJob(context: CoroutineContext, cancel: Boolean) :
    BaseCoroutine<Unit>(context, true, cancel) {
    final override fun handleException(e: Throwable): Boolean {
        handleCoroutineException(context, e)
        return true
    }
}
