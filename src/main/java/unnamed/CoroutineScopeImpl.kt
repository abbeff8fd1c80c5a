/*
 * A CoroutineScope that only wraps the context it is given, with a toString that shows that
 * context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

internal class CoroutineScopeImpl(override val coroutineContext: CoroutineContext) : CoroutineScope {

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
