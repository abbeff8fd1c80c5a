/*
 * Holds a 16-slot backing array, an element count and a modification counter.
 */
package unnamed

class ObjectDeque<T> {
    private var elements = arrayOfNulls<Any?>(16)

    private var size = 0

    private var modCount = 0
}
