/*
 * Converts one membership level between its entity and domain forms by copying name, minutes and
 * multiplier directly. A null type stays null, and any other type is converted through its own
 * mapper.
 */
@file:JvmName("MembershipLevelsEntityKt")

package genesis.nebula.data.entity.membership

import unnamed.MembershipLevel

fun MembershipLevelEntity.toDomain(): MembershipLevel =
    MembershipLevel(
        name = name,
        type = type?.toDomain(),
        minMinutes = minMinutes,
        maxMinutes = maxMinutes,
        cashbackMultiplier = cashbackMultiplier,
    )

fun MembershipLevel.toEntity(): MembershipLevelEntity =
    MembershipLevelEntity(
        name = name,
        type = type?.toEntity(),
        minMinutes = minMinutes,
        maxMinutes = maxMinutes,
        cashbackMultiplier = cashbackMultiplier,
    )
