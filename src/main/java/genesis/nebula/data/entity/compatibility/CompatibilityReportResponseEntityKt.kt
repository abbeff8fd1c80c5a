/*
 * Converts compatibility report entities into domain objects field by field, in constructor order,
 * and keeps each nullable nested value null rather than mapping it.
 */
@file:JvmName("CompatibilityReportResponseEntityKt")

package genesis.nebula.data.entity.compatibility

import genesis.nebula.data.entity.user.toDomain
import genesis.nebula.data.entity.zodiac.toDomain
import unnamed.CompatibilityInviteStatus
import unnamed.CompatibilityRelationType
import unnamed.CompatibilityReport

fun CompatibilityReportResponseEntity.toDomain(): CompatibilityReport = CompatibilityReport(
    id,
    friendId,
    type?.toDomain(),
    name,
    zodiac?.toDomain(),
    gender?.toDomain(),
    isRead,
    readAt,
    inviteStatus?.toDomain()
)

/**
 * Both enum mappers match by constant name, so valueOf throws IllegalArgumentException if the
 * domain enum has no constant with the same name.
 */
fun CompatibilityInviteStatusEntity.toDomain(): CompatibilityInviteStatus =
    CompatibilityInviteStatus.valueOf(name)

fun CompatibilityRelationTypeEntity.toDomain(): CompatibilityRelationType =
    CompatibilityRelationType.valueOf(name)

/** The same mapping under the name the report list's mappers call. */
fun CompatibilityReportResponseEntity.map(): CompatibilityReport = toDomain()
