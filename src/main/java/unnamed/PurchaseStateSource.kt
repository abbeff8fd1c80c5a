/*
 * State source that also exposes the purchase state as a chainable filter.
 */
package unnamed

interface PurchaseStateSource : StateSource {
    fun getPurchaseState(): ChainableFilter<*>
}
