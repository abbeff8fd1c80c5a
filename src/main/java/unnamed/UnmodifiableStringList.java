/*
 * Read-only view over a ListWrapper that presents its elements as Strings. Reads, size, asList and
 * getItem go straight to the delegate, so later changes to the delegate show through, and
 * asReadOnly returns this view itself. Every mutating path shown here throws
 * UnsupportedOperationException: add2, and remove, add and set on the iterators. AbstractList's
 * own add, set and remove do the same because they are not overridden.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList implements ListWrapper, RandomAccess {
    public final ListWrapper delegate;

    public UnmodifiableStringList(ListWrapper listWrapper) {
        this.delegate = listWrapper;
    }

    @Override
    public final void add2(ByteSequence bytes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int i) {
        // The cast makes a non-String element fail here with a ClassCastException rather than
        // later in the caller.
        return (String) this.delegate.get(i);
    }

    @Override
    public final Iterator<String> iterator() {
        return new Iterator<String>() {
            // The delegate iterator is created when iterator() is called, so it follows the
            // delegate's own rules if the delegate changes during iteration.
            public final Iterator<String> iteratorDelegate = UnmodifiableStringList.this.delegate.iterator();

            @Override
            public final boolean hasNext() {
                return this.iteratorDelegate.hasNext();
            }

            @Override
            public final String next() {
                return (String) this.iteratorDelegate.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final List<?> asList() {
        return this.delegate.asList();
    }

    @Override
    public final ListWrapper asReadOnly() {
        return this;
    }

    @Override
    public final ListIterator<String> listIterator(int i) {
        return new ListIterator<String>() {
            // The start index i goes to the delegate without a check here, so an out-of-range
            // index fails with whatever the delegate throws.
            public final ListIterator<String> listIteratorDelegate = UnmodifiableStringList.this.delegate.listIterator(i);

            @Override
            public final void add(String obj) {
                throw new UnsupportedOperationException();
            }

            @Override
            public final boolean hasNext() {
                return this.listIteratorDelegate.hasNext();
            }

            @Override
            public final boolean hasPrevious() {
                return this.listIteratorDelegate.hasPrevious();
            }

            @Override
            public final String next() {
                return (String) this.listIteratorDelegate.next();
            }

            @Override
            public final int nextIndex() {
                return this.listIteratorDelegate.nextIndex();
            }

            @Override
            public final String previous() {
                return (String) this.listIteratorDelegate.previous();
            }

            @Override
            public final int previousIndex() {
                return this.listIteratorDelegate.previousIndex();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public final void set(String obj) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public final Object getItem(int i) {
        // Unlike get, getItem skips the String cast and returns the delegate's element as it is.
        return this.delegate.getItem(i);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
