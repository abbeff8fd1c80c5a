/*
 * Pairs a product id with its order type; as a plain class it compares by reference.
 */
package unnamed

class ProductOrder(
    val productId: String,
    val orderType: OrderType,
)
