/*
 * Maps funnel conditions by constant name; valueOf throws IllegalArgumentException when no
 * constant matches.
 */
package ob.co.data.entity.user

import unnamed.FunnelCondition

fun FunnelConditionEntity.toDomain(): FunnelCondition {
    return FunnelCondition.valueOf(name)
}

fun FunnelCondition.toEntity(): FunnelConditionEntity {
    return FunnelConditionEntity.valueOf(name)
}
