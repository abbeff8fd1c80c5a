/*
 * Presents an ArrayList in reverse order by mapping each index onto the delegate, so every change
 * made through this list writes through to the backing list.
 */
package unnamed

class ReversedList<T>(private val delegate: ArrayList<T>) : AbstractSizedList<T>() {
    override fun add(position: Int, item: T) {
        // Positions 0 through size inclusive are allowed. Example: with size 3, position 0 goes to
        // delegate index 3, the delegate's end, and position 3 goes to delegate index 0.
        if (!(0..size).contains(position)) {
            throw IndexOutOfBoundsException(
                StringUtils.startBuilder("Position index ", position, " must be in range [")
                    .append(0..size)
                    .append("].")
                    .toString()
            )
        } else {
            delegate.add(size - position, item)
        }
    }

    override fun clear() {
        delegate.clear()
    }

    override fun computeSize(): Int = delegate.size

    /**
     * Removes the element at the mapped index from the delegate and returns it.
     */
    override fun getElement(index: Int): T = delegate.removeAt(index = ListIndexUtils.reverseIndex(index, this))

    override fun get(index: Int): T = delegate[ListIndexUtils.reverseIndex(index, this)]

    override fun set(index: Int, item: T): T = delegate.set(ListIndexUtils.reverseIndex(index, this), item)
}
