package genesis.nebula.data.entity.freetrial

import unnamed.FreeTrial

/**
 * Positional arguments: this order must match FreeTrial's constructor parameters.
 */
fun FreeTrialEntity.toDomain() = FreeTrial(
    id,
    userId,
    type,
    createdAt,
    updatedAt,
)
