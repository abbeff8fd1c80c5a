/*
 * Base for coroutine dispatchers. It sits in the context under the continuation interceptor key
 * and wraps each intercepted continuation in a DispatchedContinuation bound to itself. It releases
 * those wrappers when they are handed back. Subclasses supply dispatch.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class TaskDispatcher2: AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    /**
     * Looking up this key returns the context's interceptor only when it is a TaskDispatcher2,
     * otherwise null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, TaskDispatcher2>(
        ContinuationInterceptor,
        { it as? TaskDispatcher2 }
    )
    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Every dispatcher except the unconfined one reports that dispatching is needed.
     */
    open fun isDispatchNeeded(): Boolean = this !is UnconfinedTaskDispatcher

    // Both the element base class and the interceptor interface provide this; the interceptor's wins
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        super<ContinuationInterceptor>.get(key)

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        super<ContinuationInterceptor>.minusKey(key)

    /**
     * Only wrappers made by interceptContinuation should arrive here; any other continuation type
     * makes the cast throw.
     */
    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as DispatchedContinuation<*>).release()
    }

    override fun toString(): String = "${javaClass.simpleName}@${ResourceUtils.hexAddress(this)}"
}
