/*
 * A fold step that adds each element to the accumulator, using copy() for CoroutineStore elements.
 * mergeContexts uses it on leftover stores.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ElementCopyFolder : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override operator fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        return acc + if (element is CoroutineStore) element.copy() else element
    }
}
