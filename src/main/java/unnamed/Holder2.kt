package unnamed

/**
 * Adds nothing to PaywallPresenterContract; it only gives that type another name.
 */
interface Holder2<V> : PaywallPresenterContract<V>
