/*
 * ViewPresenter for V that adds no members of its own.
 */
package unnamed

interface ValueObserver<V> : ViewPresenter<V>
