package ob.co.infrastructure.googlepay.model

import unnamed.PurchaseResult

/**
 * Bundles an order's price, type, offer ID and optional subscription flag with a callback that
 * takes a PurchaseResult.
 */
class GooglePayPurchaseRequest(
    val orderPrice: Float,
    val orderType: String,
    val offerId: String,
    val isSubscription: Boolean?,
    val action: (PurchaseResult) -> Unit
)
