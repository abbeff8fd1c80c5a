/*
 * Scope element that exposes a coroutine context and can produce a copy of itself.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface CoroutineStore<S> : ScopeElement<S> {

    val coroutineContext: CoroutineContext

    fun copy(): CoroutineStore<S>
}
