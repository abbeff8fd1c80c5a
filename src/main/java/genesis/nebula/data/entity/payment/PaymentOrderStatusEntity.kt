package genesis.nebula.data.entity.payment

/**
 * The status of a payment order.
 */
class PaymentOrderStatusEntity
