package genesis.nebula.data.entity.balance

/**
 * What a chat has spent, as the balance API reports it.
 */
class ChatSpentEntity
