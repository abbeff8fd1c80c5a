/*
 * Equality check between two listeners.
 */
package unnamed

interface PairComparator {

    fun areEqual(first: ContextAwareListener, second: ContextAwareListener): Boolean
}
