package genesis.nebula.data.entity.payment.googlepay

/**
 * Body of a Google Pay order: the payment data Google Pay handed back.
 */
class GooglePayDataEntity
