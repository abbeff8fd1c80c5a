/*
 * Lets subclasses supply the collection size through computeSize, which runs again on every read
 * of size.
 */
package unnamed

abstract class SizedCollection<E> : java.util.AbstractCollection<E>() {
    abstract fun computeSize(): Int

    final override val size: Int
        get() = computeSize()
}
