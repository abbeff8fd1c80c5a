/*
 * List base whose size property calls the subclass's computeSize on every read and never caches
 * it.
 */
package unnamed

abstract class AbstractSizedList<E> : java.util.AbstractList<E>() {

    abstract fun computeSize(): Int
    abstract fun getElement(index: Int): E

    final override fun removeAt(index: Int): E = getElement(index)

    final override val size: Int
        get() = computeSize()
}
