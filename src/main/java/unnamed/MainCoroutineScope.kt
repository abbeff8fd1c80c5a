/*
 * Single shared scope whose coroutine context is MainDispatchers, read on each access.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object MainCoroutineScope : CoroutineScopeProvider {
    override val coroutineContext: CoroutineContext
        get() = MainDispatchers
}
