package unnamed

/**
 * What the back end answered to a purchase: the transaction it recorded, or its error.
 */
class LabeledValue2(val transaction: PurchaseTransaction?, val error: String?)
