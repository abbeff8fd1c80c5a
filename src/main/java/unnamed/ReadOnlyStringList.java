/*
 * Presents another string list as a read-only view. Every read, including size, get, getRaw,
 * getAll and iteration, is forwarded to the delegate when it is called, so changes made through
 * the delegate show through. Each mutator defined here throws UnsupportedOperationException. The
 * add, set and remove methods inherited from AbstractList throw it by default as well.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList<String> implements StringList, RandomAccess {
    /**
     * Only read from; this class never changes it.
     */
    public final StringList delegate;

    public ReadOnlyStringList(StringList stringList) {
        this.delegate = stringList;
    }

    /**
     * Appending raw bytes is refused like every other change.
     */
    @Override // unnamed.StringList
    public final void addAllBytes(ByteSequence bytes) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.StringList
    public final List<?> getAll() {
        // Returns the delegate's result directly, without wrapping it.
        return this.delegate.getAll();
    }

    @Override // unnamed.StringList
    public final Object getRaw(int i) {
        return this.delegate.getRaw(i);
    }

    /**
     * The delegate's list iterator is created when this iterator is built, so an out-of-range
     * index fails at this call rather than on the first move.
     */
    @Override // java.util.AbstractList, java.util.List
    public final ListIterator<String> listIterator(final int i) {
        return new ListIterator<String>() {
            public final ListIterator<String> delegateIterator;

            {
                this.delegateIterator = ReadOnlyStringList.this.delegate.listIterator(i);
            }

            @Override // java.util.ListIterator
            public void add(String str) {
                throw new UnsupportedOperationException();
            }

            @Override // java.util.ListIterator
            public boolean hasNext() {
                return this.delegateIterator.hasNext();
            }

            @Override // java.util.ListIterator
            public boolean hasPrevious() {
                return this.delegateIterator.hasPrevious();
            }

            @Override // java.util.Iterator, java.util.ListIterator
            public String next() {
                return this.delegateIterator.next();
            }

            @Override // java.util.ListIterator
            public int nextIndex() {
                return this.delegateIterator.nextIndex();
            }

            @Override // java.util.ListIterator
            public String previous() {
                return this.delegateIterator.previous();
            }

            @Override // java.util.ListIterator
            public int previousIndex() {
                return this.delegateIterator.previousIndex();
            }

            // Cursor moves and index queries go straight to the delegate iterator, while remove,
            // set and add throw.
            @Override // java.util.Iterator, java.util.ListIterator
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override // java.util.ListIterator
            public void set(String str) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override // java.util.AbstractList, java.util.List
    public final int size() {
        return this.delegate.size();
    }

    /**
     * Already read-only, so the view returns itself instead of wrapping again.
     */
    @Override // unnamed.StringList
    public final StringList toUnmodifiable() {
        return this;
    }

    /**
     * Wraps the delegate's own iterator instead of AbstractList's index-based one, so iteration
     * order and behaviour when the delegate changes mid-loop are the delegate's.
     */
    @Override // java.util.AbstractList, java.util.List
    public final Iterator<String> iterator() {
        return new Iterator<String>() {
            public final Iterator<String> delegateIterator;

            {
                this.delegateIterator = ReadOnlyStringList.this.delegate.iterator();
            }

            @Override // java.util.Iterator
            public boolean hasNext() {
                return this.delegateIterator.hasNext();
            }

            @Override // java.util.Iterator
            public String next() {
                return this.delegateIterator.next();
            }

            @Override // java.util.Iterator
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Indexing costs whatever the delegate's get costs, and no copy is made.
     */
    @Override // java.util.AbstractList, java.util.List
    public final String get(int i) {
        return this.delegate.get(i);
    }
}
