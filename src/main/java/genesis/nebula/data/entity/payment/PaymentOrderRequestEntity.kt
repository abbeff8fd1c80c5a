package genesis.nebula.data.entity.payment

/**
 * Body of a card, PayPal or recurring payment order.
 */
class PaymentOrderRequestEntity
