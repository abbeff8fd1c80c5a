/*
 * Continuation base for restricted suspension: construction rejects a completion whose context is
 * not EmptyContext, and context always reports EmptyContext.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class RestrictedContinuation(completion: Continuation3<Any?>?) : ContinuationBase(completion) {
    init {
        require(completion == null || completion.context === EmptyContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    final override val context: CoroutineContext
        get() = EmptyContext
}
