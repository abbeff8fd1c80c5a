/*
 * Purchase details: the product sku, its payment type and the purchase token.
 */
package unnamed

class PurchaseInfo(
    val sku: String,
    val skuType: PaymentType,
    val token: String
)
