/*
 * Fold step over context elements: starting from false it turns true at the first CoroutineStore
 * and stays true for every later element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object RetainedElementFilter : (Boolean, CoroutineContext.Element) -> Boolean {
    override fun invoke(retained: Boolean, element: CoroutineContext.Element): Boolean =
        retained || element is CoroutineStore
}
