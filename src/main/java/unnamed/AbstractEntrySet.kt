package unnamed

/**
 * Base for a set of map entries: membership checks and removals are handed to
 * [containsEntry] and [removeEntry].
 */
abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> :
    AbstractMutableSet<E>() {
    /**
     * Checks whether the given entry is in this set.
     */
    abstract fun containsEntry(element: Map.Entry<K, V>): Boolean

    /**
     * Removes the given entry from this set; by default uses the base set's removal.
     */
    @Suppress("UNCHECKED_CAST")
    open fun removeEntry(element: Map.Entry<*, *>): Boolean {
        // E is erased, so this cast is not checked at runtime. Any entry reaches the base removal,
        // which matches by equality.
        return super.remove(element as E)
    }

    /**
     * These methods are final, so subclasses customise membership through containsEntry and
     * removeEntry instead.
     */
    final override operator fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }
}
