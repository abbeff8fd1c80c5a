/*
 * Interface that adds no members of its own to ViewPresenter.
 */
package unnamed

interface DeferredValue<V> : ViewPresenter<V>
