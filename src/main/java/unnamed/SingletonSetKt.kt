/*
 * markUpdated readies the storage for edits and then locks it; singletonSet returns an immutable
 * one-element set.
 */
package unnamed

import java.util.Collections

fun OrderedBuildSet.markUpdated(): OrderedBuildSet = apply {
    storage.ensureEditable()
    storage.locked = true
}

fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)
