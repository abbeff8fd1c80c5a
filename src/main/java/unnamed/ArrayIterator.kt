/*
 * Iterates an array from index 0 upward, turning out-of-bounds reads into NoSuchElementException.
 */
package unnamed

class ArrayIterator<T>(val array: Array<T>) : Iterator<T> {
    var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (indexOutOfBounds: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment so index stays at array.size.
            --index
            throw NoSuchElementException(indexOutOfBounds.message)
        }
    }
}
