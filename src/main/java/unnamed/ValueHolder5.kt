package unnamed

/**
 * Declares no members beyond those of ViewPresenter<V>.
 */
interface ValueHolder5<V> : ViewPresenter<V>
