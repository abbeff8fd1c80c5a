package genesis.nebula.data.entity.payment

/**
 * The status of a recurring payment order: the order it made with a saved payment method.
 */
class PaymentOrderStatusResponseEntity(
    val order: PaymentOrderStatusEntity,
)
