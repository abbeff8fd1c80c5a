/*
 * Sealed set of purchase states: Idle and Failed are classes, while Completed is a single object.
 */
package unnamed

sealed class PurchaseState {

    class Idle : PurchaseState()

    class Failed : PurchaseState()

    object Completed : PurchaseState()
}
