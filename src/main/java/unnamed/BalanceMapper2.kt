package unnamed

import genesis.nebula.data.entity.balance.BalanceEntity
import genesis.nebula.data.entity.balance.toDomain

object BalanceMapper2 : (BalanceEntity) -> Any {
    /**
     * The mapped result is typed as Any, so callers must cast it.
     */
    override fun invoke(entity: BalanceEntity): Any {
        return entity.toDomain()
    }
}
