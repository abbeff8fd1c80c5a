package unnamed

/**
 * A read-only list backed by [delegate], whose indices are mapped by [toDelegateIndex].
 */
class ReadOnlyList<T>(private val delegate: List<T>) : AbstractReadOnlyList<T>() {
    override val size: Int get() = delegate.size
    /**
     * Size comes straight from the delegate, but each index is remapped before the lookup.
     */
    override fun get(index: Int): T = delegate[toDelegateIndex(index, this)]
}
