/*
 * A coroutine context element that carries no data and serves as its own key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

private object EmptyContextElement : CoroutineContext.Element, CoroutineContext.Key<EmptyContextElement> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
