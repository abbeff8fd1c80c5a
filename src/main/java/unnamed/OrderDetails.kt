package unnamed

import java.io.Serializable

/**
 * Serializable, so every property type, including ChatBalancePaymentType, must be serializable at runtime.
 */
class OrderDetails(
    val orderId: String,
    val url: String,
    val quantity: Int?,
    val type: ChatBalancePaymentType,
    val enabled: Boolean = false,
    val label: String? = null,
    val visible: Boolean = false
) : Serializable
