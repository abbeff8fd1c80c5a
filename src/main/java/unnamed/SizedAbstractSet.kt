package unnamed

import java.util.AbstractSet

/**
 * Base class for sets that allow direct access to their size.
 */
abstract class SizedAbstractSet<E> : AbstractSet<E>(), ActionCallback4 {
    abstract fun computeSize(): Int

    /**
     * Final, so subclasses supply the size only through computeSize, which runs again on every
     * read.
     */
    final override val size: Int get() = computeSize()
}
