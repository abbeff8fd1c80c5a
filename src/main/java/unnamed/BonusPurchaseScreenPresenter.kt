/*
 * Marker interface that adds nothing to ViewPresenter; it is contravariant in V.
 */
package unnamed

interface BonusPurchaseScreenPresenter<in V> : ViewPresenter<V>
