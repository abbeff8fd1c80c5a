/*
 * Coroutine whose await() returns awaitInternal()'s result with an unchecked cast to T.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal open class ValueChannel<T>(
    context: CoroutineContext,
    parentContext: Boolean
) : ContextCoroutine<T>(context, true, parentContext), SuspendProvider<T> {

    override suspend fun await(): T = awaitInternal() as T
}
