/*
 * Adds no members of its own to ViewPresenter for view type V.
 */
package unnamed

interface ValueSource3<V> : ViewPresenter<V>
