/*
 * Pairs a purchase item with a float weight.
 */
package unnamed

class WeightedDescriptor(val weight: Float, val descriptor: PurchaseItem)
