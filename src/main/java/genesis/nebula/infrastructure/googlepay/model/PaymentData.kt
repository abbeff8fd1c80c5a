/*
 * Payment request fields, including a metadata map and a nullable subscription flag.
 */
package genesis.nebula.infrastructure.googlepay.model

class PaymentData(
    val amount: Int,
    val paymentData: String,
    val email: String,
    val orderMeta: Map<String, Any>,
    val isSubscription: Boolean?
)
