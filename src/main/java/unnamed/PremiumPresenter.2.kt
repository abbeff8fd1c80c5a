package unnamed

/**
 * Adds no members; it only fixes ScreenCallbacks15 to view type V.
 */
interface PremiumPresenter<V> : ScreenCallbacks15<V>
