package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

/**
 * Polymorphic coroutine key: a lookup by this key or by its top-most base key matches, and
 * safeCast yields the E element or null.
 */
abstract class AbstractElementKey<B : Element, E : B>(
    baseKey: Key<B>,
    private val safeCast: (element: Element) -> E?
) : Key<E> {

    /**
     * The top-most key of this key: the top-most key of [baseKey] when it is itself
     * an [AbstractElementKey], otherwise [baseKey].
     */
    private val topmostKey: Key<*> = (baseKey as? AbstractElementKey<*, *>)?.topmostKey ?: baseKey

    /**
     * Checks whether [key] is this key or its top-most key.
     */
    internal fun isSubKey(key: Key<*>): Boolean = key === this || topmostKey === key

    /**
     * Casts element to the element type of this key using the given safe cast.
     */
    internal fun tryCast(element: Element): E? = safeCast(element)
}
