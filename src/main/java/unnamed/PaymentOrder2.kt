/*
 * Serializable payment record; description and orderId are constructor-only and not kept as
 * properties.
 */
package unnamed

import java.io.Serializable

class PaymentOrder2(
    val paymentMethod: String,
    val amount: Float,
    val fee: Float,
    val currency: String,
    description: String,
    val timestampMillis: Long,
    orderId: String
) : Serializable
