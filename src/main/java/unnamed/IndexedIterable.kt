package unnamed

/**
 * [Iterable] whose iterators wrap the ones created by [iteratorFactory] in an [IndexedIterator],
 * yielding [IndexedValue] elements.
 *
 * @property iteratorFactory Function that returns an iterator over the elements that will be indexed.
 */
public class IndexedIterable<out T>(public val iteratorFactory: () -> Iterator<T>) : Iterable<IndexedValue<T>> {
    /**
     * Each call asks the factory for a new iterator, so this can be traversed more than once.
     */
    public override fun iterator(): Iterator<IndexedValue<T>> {
        return IndexedIterator(iteratorFactory())
    }
}
