/*
 * Extends the paywall presenter contract with a single refresh call.
 */
package unnamed

interface LoadableView11<V> : PaywallPresenterContract<V> {
    fun refresh()
}
