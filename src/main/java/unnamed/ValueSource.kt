/*
 * Interface that adds nothing to ViewPresenter beyond its own type.
 */
package unnamed

interface ValueSource<V> : ViewPresenter<V>
