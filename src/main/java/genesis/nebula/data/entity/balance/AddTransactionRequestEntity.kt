package genesis.nebula.data.entity.balance

/**
 * Body of the transaction confirmation request.
 */
class AddTransactionRequestEntity
