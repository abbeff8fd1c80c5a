/*
 * Converts funnel conditions both ways by constant name; valueOf throws if the other enum lacks
 * that name.
 */
package genesis.nebula.data.entity.user

import unnamed.FunnelCondition

fun FunnelConditionEntity.toDomain(): FunnelCondition {
    return FunnelCondition.valueOf(name)
}

fun FunnelCondition.toEntity(): FunnelConditionEntity {
    return FunnelConditionEntity.valueOf(name)
}
