package genesis.nebula.data.entity.payment

/**
 * A created payment order.
 */
class PaymentOrderResponseEntity
