package unnamed

/**
 * Domain model that the mappers build from PaymentRecurrentResponseEntity.
 */
class PaymentRecurrent(
    val order: PaymentRecurrentOrder,
    val error: PaymentError?,
    val resignFormUrl: PaymentResignForm?,
)
