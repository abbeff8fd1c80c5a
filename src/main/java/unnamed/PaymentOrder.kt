/*
 * Holds an order's type, payment data, email, metadata and method.
 */
package unnamed

class PaymentOrder(
    val orderType: Int,
    val paymentData: String,
    val email: String,
    val orderMeta: Map<String, Any>,
    val methodType: PaymentMethodType,
) {

}
