package unnamed

/**
 * Adds no members; it only gives ObservableView<V> a menu-specific type.
 */
interface MenuContract<V> : ObservableView<V>
