/*
 * Converts an index into its mirror position counted from the end of a list.
 */
package unnamed

object ListIndexUtils : gt1() {

    @JvmStatic
    fun <T> reverseElementIndex(index: Int, list: List<T>): Int {
        // An empty list rejects every index, because `0..-1` is empty.
        if (index !in 0..list.lastIndex) {
            throw IndexOutOfBoundsException("Element index $index must be in range [${0..list.lastIndex}].")
        }
        // In a 5-element list, index 1 gives 4 - 1 = 3.
        return list.lastIndex - index
    }

}
