/*
 * Converts between the JSON task entity and the domain MembershipTask, copying each field
 * directly. The two enums are converted by constant name in both directions.
 */
package genesis.nebula.data.entity.membership

import unnamed.MembershipTask
import unnamed.MembershipTaskRedirect
import unnamed.MembershipTaskStatus

/**
 * A null status from JSON becomes NOT_STARTED. Converting back with toEntity therefore writes
 * NOT_STARTED, never null.
 */
fun MembershipTaskEntity.toDomain(): MembershipTask = MembershipTask(
    id = id,
    type = type,
    status = status?.toDomain() ?: MembershipTaskStatus.NOT_STARTED,
    title = title,
    description = description,
    imageUrl = imageUrl,
    redirect = redirect?.toDomain(),
    redirectTitle = redirectTitle,
    progressLine = progressLine,
    progressTitle = progressTitle,
    baseRewardUsd = baseRewardUsd,
    rewardUsd = rewardUsd,
)

/**
 * The domain status is not nullable, so status is always set; redirect keeps its null.
 */
fun MembershipTask.toEntity(): MembershipTaskEntity = MembershipTaskEntity(
    id = id,
    type = type,
    status = status.toEntity(),
    title = title,
    description = description,
    imageUrl = imageUrl,
    redirect = redirect?.toEntity(),
    redirectTitle = redirectTitle,
    progressLine = progressLine,
    progressTitle = progressTitle,
    baseRewardUsd = baseRewardUsd,
    rewardUsd = rewardUsd,
)

/**
 * valueOf throws IllegalArgumentException if the other enum has no constant with exactly this
 * name. The same holds for the three conversions below.
 */
fun MembershipTaskEntity.Redirect.toDomain(): MembershipTaskRedirect =
    MembershipTaskRedirect.valueOf(name)

fun MembershipTaskRedirect.toEntity(): MembershipTaskEntity.Redirect =
    MembershipTaskEntity.Redirect.valueOf(name)

fun MembershipTaskEntity.Status.toDomain(): MembershipTaskStatus =
    MembershipTaskStatus.valueOf(name)

fun MembershipTaskStatus.toEntity(): MembershipTaskEntity.Status =
    MembershipTaskEntity.Status.valueOf(name)
