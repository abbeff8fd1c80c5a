/*
 * Exposes the entries of an m26 as a mutable set view: reads, clear and removal go to the backing
 * m26, while add and addAll throw UnsupportedOperationException.
 */
package unnamed

class MapEntrySetView<K, V>(
    private val backing: m26<K, V>
) : a1<K, V>() {

    override val size: Int get() = backing.j
    override fun add(element: Map.Entry<K, V>): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<Map.Entry<K, V>>): Boolean = throw UnsupportedOperationException()
    override fun clear() = backing.clear()
    override fun containsAll(elements: Collection<Map.Entry<K, V>>): Boolean = backing.d(elements)
    override fun contains(element: Map.Entry<K, V>): Boolean = backing.e(element)
    override fun isEmpty(): Boolean = backing.isEmpty()
    override fun iterator(): MutableIterator<Map.Entry<K, V>> =
        m26.b(backing)

    /**
     * Removes only when the key is found and the stored value at its index equals the entry's
     * value; otherwise it returns false.
     */
    override fun remove(element: Map.Entry<K, V>): Boolean {
        backing.c()
        val elementIndex = backing.g(element.key)
        if (elementIndex < 0) return false
        if (backing.d!![elementIndex] != element.value) return false
        backing.j(elementIndex)
        return true
    }

    /**
     * Calls backing.c() before delegating to the inherited implementation, as remove does.
     */
    override fun removeAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        backing.c()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Map.Entry<K, V>>): Boolean {
        backing.c()
        return super.retainAll(elements)
    }
}
