package unnamed

/**
 * Where a payment order stands. Only an approved order is paid; a declined one failed.
 */
class PaymentOrderStatus(val orderId: String, val status: PaymentOrderStatusType) {
    val isPaid: Boolean get() = status == PaymentOrderStatusType.Approved
}

enum class PaymentOrderStatusType {
    Created,
    Processing,
    Approved,
    Declined,
}
