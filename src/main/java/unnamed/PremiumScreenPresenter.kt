package unnamed

/**
 * Adds no members; it only fixes ScreenCallbacks15 to view type V.
 */
interface PremiumScreenPresenter<V> : ScreenCallbacks15<V>
