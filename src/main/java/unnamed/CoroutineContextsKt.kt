/*
 * Builds coroutine contexts. newContextFor merges a scope's context with another and adds
 * DefaultValues.defaultStyle when no DispatcherInterceptor is present. mergeContexts combines two
 * contexts, copying or merging CoroutineStore elements. findCallerFrameHolder records a context
 * and mark on the nearest ContextCoroutine frame.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

fun CoroutineScopeProvider.newContextFor(context: CoroutineContext): CoroutineContext {
    val newContext = coroutineContext.mergeContexts(context, true)
    val defaultDispatcher = DefaultValues.defaultStyle

    // defaultStyle is skipped when the merged context is that very element. Otherwise it is added
    // only if nothing is stored under DispatcherInterceptor.Key.
    return if (newContext !== defaultDispatcher && newContext[DispatcherInterceptor.Key] == null) {
        newContext + defaultDispatcher
    } else {
        newContext
    }
}

fun findCallerFrameHolder(continuation: CoroutineContinuation<*>, context: CoroutineContext, mark: Any?): ContextCoroutine<*>? {
    // Returns null unless the continuation exposes stack frames and the context holds a
    // WithContextCoroutineContextElement.
    if (continuation !is StackFrameSource || context[WithContextCoroutineContextElement] == null) {
        return null
    }
    var caller: StackFrameSource? = continuation
    var lastCaller: ContextCoroutine<*>? = null
    // Walks up callerFrame and stops at a DecisionContinuation, at the chain's end, or at the
    // first ContextCoroutine. That ContextCoroutine's contextState then receives the (context,
    // mark) pair.
    while (caller != null && caller !is DecisionContinuation) {
        caller = caller.callerFrame
        if (caller is ContextCoroutine<*>) {
            lastCaller = caller
            break
        }
    }
    if (lastCaller != null) {
        lastCaller.contextState.set(context to mark)
    }
    return lastCaller
}

fun CoroutineContext.mergeContexts(context: CoroutineContext,
                                   needsCopy: Boolean): CoroutineContext {
    val fold = fold(false) { hasCopyable, element -> hasCopyable || element is CoroutineStore }
    val concat = context.fold(false) { hasCopyable, element -> hasCopyable || element is CoroutineStore }
    // When neither side holds a CoroutineStore, this is a plain plus, in which the right side wins
    // on key clashes.
    if (!fold && !concat) return this + context
    var otherContext = context
    val result = this.fold<CoroutineContext>(EmptyContext.instance) { acc, element ->
        if (element !is CoroutineStore) {
            acc + element
        } else {
            // A store with no counterpart in the other context is copied when needsCopy is set. A
            // store with a counterpart is taken out of the other context and replaced by its
            // mergedCopy.
            if (otherContext[element.key] == null) {
                acc + if (needsCopy) element.copy() else element
            } else {
                otherContext = otherContext.minusKey(element.key)
                acc + element.mergedCopy()
            }
        }
    }
    if (concat) {
        // Stores left in the other context are copied through ElementCopyFolder before being
        // added.
        otherContext = otherContext.fold(EmptyContext.instance, ElementCopyFolder)
    }
    return result + otherContext
}
