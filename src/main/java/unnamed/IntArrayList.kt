/*
 * A read-only List<Int> view over an IntArray. It answers size and indexed reads from the array
 * and searches by linear scan; the RandomAccess marker signals cheap indexed access.
 */
package unnamed

import java.util.RandomAccess

class IntArrayList(private val values: IntArray) : AbstractList<Int>(), RandomAccess {
    override fun contains(element: Int): Boolean {
        return indexOf(element) >= 0
    }

    override val size: Int
        get() = values.size

    /**
     * An index outside 0 until size throws ArrayIndexOutOfBoundsException from the array access.
     */
    override fun get(index: Int): Int = values[index]

    /**
     * Returns the first match from the front. For [4, 7, 4], indexOf(4) is 0 and lastIndexOf(4) is
     * 2.
     */
    override fun indexOf(element: Int): Int {
        for (index in values.indices) {
            if (element == values[index]) {
                return index
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean = values.isEmpty()

    override fun lastIndexOf(element: Int): Int {
        var index = values.size - 1
        while (index >= 0) {
            if (element == values[index]) {
                return index
            }
            index--
        }
        return -1
    }
}
