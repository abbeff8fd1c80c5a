package unnamed

/**
 * The payments use case: its callers reach the payment repository through it.
 */
class PaymentUseCase(val repository: ChatRepository6)
