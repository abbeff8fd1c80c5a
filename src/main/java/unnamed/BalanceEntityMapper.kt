package unnamed

import genesis.nebula.data.entity.balance.BalanceEntity
import genesis.nebula.data.entity.balance.toDomain

/**
 * Wraps the BalanceEntity map() extension as a function value; may return null.
 */
object BalanceEntityMapper : Function1<BalanceEntity, UserBalance?> {
    override fun invoke(p0: BalanceEntity): UserBalance? {
        return p0.toDomain()
    }
}
