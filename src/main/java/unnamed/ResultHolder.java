/*
 * Generic wrapper around a persistent AVL tree, with a shared EMPTY instance built on the tree's
 * empty value.
 */
package unnamed;

public final class ResultHolder<V> {
    public static final ResultHolder<Object> EMPTY = new ResultHolder<>(PersistentAvlTree.EMPTY);
    public final PersistentAvlTree<V> delegate;

    public ResultHolder(PersistentAvlTree<V> delegate) {
        this.delegate = delegate;
    }
}
