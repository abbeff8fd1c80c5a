package genesis.nebula.infrastructure.googlepay.model

import unnamed.UiState3

/**
 * isSubscription is nullable, so callers must handle three states; action is called with the
 * purchase result.
 */
class GooglePayPurchaseRequest(
    val orderPrice: Float,
    val orderType: String,
    val offerId: String,
    val isSubscription: Boolean?,
    // The order fields GooglePayPurchaseHandler sends as extras; the
    // presenter's request names no order id, and its offer is the product.
    val orderId: String? = null,
    val productId: String? = offerId,
    val action: (UiState3) -> Unit,
)
