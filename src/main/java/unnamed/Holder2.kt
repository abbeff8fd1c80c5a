package unnamed

/**
 * Adds nothing to ScreenCallbacks15; it only gives that type another name.
 */
interface Holder2<V> : ScreenCallbacks15<V>
