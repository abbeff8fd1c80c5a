/*
 * Presents a live view of the values in a HashMapBuilder. Sizes, lookups, iteration and clearing
 * all read or change the backing map directly. Removal goes through the backing map's entry
 * removal, and adding is rejected.
 */
package unnamed

internal class HashMapValues<V>(
    private val backing: HashMapBuilder<*, V>
) : AbstractMutableCollection<V>() {
    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()
    override operator fun contains(element: V): Boolean = backing.containsValue(element)
    override fun iterator(): MutableIterator<V> = HashMapBuilder.ValuesIterator(backing)
    override fun clear() = backing.clear()

    /**
     * A value cannot be added without a key, so both add methods throw.
     */
    override fun add(element: V): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()

    override fun remove(element: V): Boolean {
        backing.checkIsMutable()
        // Search from the last slot down, skipping slots that hold no entry.
        var slot = backing.length
        var index = -1
        while (--slot >= 0) {
            if (backing.presenceArray[slot] < 0) continue
            // Comparison uses ==, which calls equals and handles null values. When a value appears
            // more than once, the entry in the highest slot is the one removed: with values a, b,
            // a in slots 0 to 2, remove(a) clears slot 2.
            if (backing.valuesArray!![slot] == element) {
                index = slot
                break
            }
        }
        if (index < 0) return false
        backing.removeEntryAt(index)
        return true
    }

    /**
     * The check comes first because the inherited removeAll and retainAll only remove through the
     * iterator when something matches; without it, a read-only map would not throw when nothing
     * matched.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
