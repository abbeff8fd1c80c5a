/*
 * Pairs a SKU identifier with its price as a float.
 */
package unnamed

class SkuPrice(val sku: String, val price: Float)
