package unnamed

/**
 * Posted on the sticky bus when the user picks a product to buy; sku names the product.
 */
class PurchaseSelectedEvent(val sku: String)
