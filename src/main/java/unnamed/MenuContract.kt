package unnamed

/**
 * Adds no members; it only gives ViewPresenter<V> a menu-specific type.
 */
interface MenuContract<V> : ViewPresenter<V>
