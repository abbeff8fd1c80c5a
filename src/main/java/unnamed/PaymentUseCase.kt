package unnamed

/**
 * The payments use case: its callers reach the payment repository through it.
 */
class PaymentUseCase(val repository: ChatRepository6) {

    /** How an order charged to a saved method ended (an order without a status is still in progress). */
    fun handlePurchaseResult(order: CreatedPaymentOrder, label: String?): PaymentOrderStatus =
        PaymentOrderStatus(order.orderId, order.status ?: PaymentOrderStatusType.Processing)
}
