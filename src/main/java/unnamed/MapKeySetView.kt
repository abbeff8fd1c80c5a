/*
 * A live key-set view over a MapBuilder. Size, lookups, iteration and removals all go straight to
 * the backing map, so changes show on both sides. Adding is refused, since a key cannot enter the
 * map without a value.
 */
package unnamed

internal class MapKeySetView<E>(private val backingMap: MapBuilder<E, *>) : AbstractMutableSet<E>(), MutableSet<E> {

    override val size: Int get() = backingMap.size
    /**
     * Both add and addAll always throw UnsupportedOperationException.
     */
    override fun add(element: E) = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<E>) = throw UnsupportedOperationException()
    override fun clear() = backingMap.clear()
    override fun contains(element: E): Boolean = backingMap.containsKey(element)
    override fun isEmpty(): Boolean = backingMap.isEmpty()
    override fun iterator(): MutableIterator<E> = MapBuilder.KeysIterator(backingMap)
    /**
     * checkIsMutable runs before the lookup. findKey returns a negative index for a missing key,
     * which yields false and leaves the map untouched.
     */
    override fun remove(element: E): Boolean {
        backingMap.checkIsMutable()
        val index = backingMap.findKey(element)
        if (index < 0) return false
        backingMap.removeKeyAt(index)
        return true
    }
    /**
     * The mutability check comes first, so a read-only map fails even when none of the elements
     * are present. The inherited implementation then does the removal.
     */
    override fun removeAll(elements: Collection<E>): Boolean {
        backingMap.checkIsMutable()
        return super.removeAll(elements)
    }
    override fun retainAll(elements: Collection<E>): Boolean {
        backingMap.checkIsMutable()
        return super.retainAll(elements)
    }
}
