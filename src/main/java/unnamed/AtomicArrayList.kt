/*
 * A growable array of element slots. Elements are read and written through an AtomicReferenceArray
 * held in a volatile field, so readers see whichever array was last published.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

class AtomicArrayList<T>(initialCapacity: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T>(initialCapacity)

    val size: Int
        get() = array.length()

    /**
     * Returns null for an index at or past the current length instead of throwing.
     */
    fun getOrNull(index: Int): T? {
        val array = array
        return if (index < array.length()) array[index] else null
    }

    fun setAt(index: Int, value: T) {
        val array = array
        val length = array.length()
        if (index < length) {
            array[index] = value
        } else {
            // Grows to twice the length or just past the index, whichever is larger. For example,
            // length 4 with index 5 gives 8, index 10 gives 11, and length 0 gives index + 1.
            val desiredLength = if (index + 1 < length * 2) length * 2 else index + 1
            val newArray = AtomicReferenceArray<T>(desiredLength)
            for (i in 0 until length) {
                newArray[i] = array[i]
            }
            newArray[index] = value
            this.array = newArray
        }
    }
}
