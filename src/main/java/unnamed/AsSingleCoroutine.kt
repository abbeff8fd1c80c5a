/*
 * Turns a Deferred into a suspend CoroutineScope lambda that awaits its result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

fun <T> Deferred<T>.asSingleCoroutine(): suspend CoroutineScope.() -> T = { await() }
