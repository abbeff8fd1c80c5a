package unnamed

import genesis.nebula.data.entity.premium.PremiumEntity
import genesis.nebula.data.entity.premium.toDomain

object PremiumEntityMapper : Function1<PremiumEntity, Any?> {
    /**
     * Wraps the map extension as a function object so it can be passed as a mapper.
     */
    override fun invoke(entity: PremiumEntity) = entity.toDomain()
}
