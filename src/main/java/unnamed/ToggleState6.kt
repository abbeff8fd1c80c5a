/*
 * Immutable holder for a visible flag, an enabled flag and a PurchaseState callback.
 */
package unnamed

class ToggleState6(val visible: Boolean, val enabled: Boolean, val onChange: (PurchaseState) -> Unit)
