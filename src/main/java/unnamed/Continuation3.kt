/*
 * Callback that carries a coroutine context and is resumed with a Result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface Continuation3<in T> {
    public val context: CoroutineContext
    public fun resumeWith(result: Result<T>)
}
