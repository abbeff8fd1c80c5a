/*
 * Holds a balance page context alongside an enabled flag that is always true.
 */
package unnamed

class AddContextParams(
    val addContext: OfferSource.BalancePage.BalanceContext
) {
    val enabled: Boolean = true
}
