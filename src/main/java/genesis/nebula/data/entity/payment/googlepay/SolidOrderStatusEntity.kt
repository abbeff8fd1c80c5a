package genesis.nebula.data.entity.payment.googlepay

/**
 * The status of a Solid order.
 */
class SolidOrderStatusEntity
