package unnamed

/**
 * Immutable pairing of a PurchaseTransaction with its label string.
 */
class LabeledValue2(val type: PurchaseTransaction, val label: String)
