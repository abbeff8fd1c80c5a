package unnamed

import genesis.nebula.data.entity.balance.AddTransactionResponseEntity
import genesis.nebula.data.entity.balance.toDomain

/**
 * A stateless singleton that lets the entity's map() extension be passed as a function value.
 */
private object BonusTransactionMapper : (AddTransactionResponseEntity) -> BonusTransaction {
    override fun invoke(response: AddTransactionResponseEntity): BonusTransaction {
        return response.toDomain()
    }
}
