package genesis.nebula.data.entity.payment

/**
 * The status of a recurring payment order.
 */
class PaymentOrderStatusResponseEntity
