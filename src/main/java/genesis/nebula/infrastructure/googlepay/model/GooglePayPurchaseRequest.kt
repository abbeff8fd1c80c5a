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
    val action: (UiState3) -> Unit,
)
