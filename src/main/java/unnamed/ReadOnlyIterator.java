/*
 * Leaves hasNext and next to subclasses and rejects remove, so callers cannot delete elements
 * through this iterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator<E> implements Iterator<E> {

    /**
     * Not supported
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
