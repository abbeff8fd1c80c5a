/*
 * Maps the spend entity to the domain UserSegmentSpend, passing total through unchanged.
 */
package genesis.nebula.data.entity.user

import unnamed.UserSegmentSpend

internal fun UserSegmentSpendEntity.toDomain(): UserSegmentSpend {
    return UserSegmentSpend(
        total = total,
    )
}
