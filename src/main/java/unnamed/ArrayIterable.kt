/*
 * Exposes an array as an Iterable by handing out the array's own iterator.
 */
package unnamed

class ArrayIterable<out T>(val array: Array<out T>) : Iterable<T> {
    override fun iterator(): Iterator<T> = array.iterator()
}
