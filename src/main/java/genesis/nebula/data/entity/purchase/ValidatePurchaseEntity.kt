package genesis.nebula.data.entity.purchase

/**
 * The result of a purchase validation.
 */
class ValidatePurchaseEntity
