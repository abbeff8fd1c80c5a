/*
 * Switches scope-bound values in and out around a coroutine's run. The update step counts the
 * ScopeElement entries, keeps describe's result for a single one, or records every element's
 * result in a ThreadState. Restore takes that returned state and hands the values back through
 * onValue, so calls must be paired with the same context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

object ThreadContext {
    val noThreadElements = BracketedString("NO_THREAD_ELEMENTS")

    val countElementsFold = ThreadElementCounter

    val findElementFold = ThreadElementFinder

    val updateStateFold = ThreadStateUpdater

    fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
        var state = oldState
        // A null old state means the count is not yet known; the fold then returns 0, a count, or
        // the single element itself.
        if (state == null) state = context.fold<Any?>(0, countElementsFold)!!
        // With no scope elements the marker is returned, and restore then does nothing.
        if (state === 0) return noThreadElements

        if (state is Int) {
            return context.fold<Any?>(ThreadState(context, state), updateStateFold)
        } else {
            // Here the state is the single element that the counting fold returned.
            return (state as ScopeElement<*>).describe(context)
        }
    }

    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === noThreadElements) return
        if (oldState is ThreadState) {
            // Restores the elements in reverse order
            val elements = oldState.elements
            for (i in elements.indices.reversed()) {
                val element = elements[i]!!
                element.onValue(oldState.values[i])
            }
        } else {
            // A single element was not stored, so it is found again as the first ScopeElement in
            // the context.
            val element =
                context.fold<Any?>(null, findElementFold) as ScopeElement<Any?>
            element.onValue(oldState)
        }
    }

    // Yields the element itself when it is the only one, otherwise a count
    object ThreadElementCounter : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
        override fun invoke(countOrNull: Any?, element: CoroutineContext.Element): Any? {
            if (element !is ScopeElement<*>) return countOrNull
            val count = if (countOrNull is Int) countOrNull else 1
            // Example: the first element seen after the initial 0 returns itself, a second one
            // gives 1 + 1 = 2, and a third gives 3.
            return if (count == 0) element else count + 1
        }
    }

    object ThreadElementFinder : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
        override fun invoke(found: Any?, element: CoroutineContext.Element): Any? {
            return found ?: if (element is ScopeElement<*>) element else null
        }
    }

    object ThreadStateUpdater : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {

        override fun invoke(state: Any?, element: CoroutineContext.Element): Any {
            state as ThreadState
            if (element is ScopeElement<*>) {
                val oldValue = element.describe(state.context)
                val i = state.index
                state.values[i] = oldValue
                state.index = i + 1
                @Suppress("UNCHECKED_CAST")
                state.elements[i] = element as ScopeElement<Any?>
            }
            return state
        }
    }
}
