/*
 * Maps user extra data and its goals between entity and domain forms. A null goals list stays
 * null, and each goal string is copied unchanged.
 */
package genesis.nebula.data.entity.user

import unnamed.Goals
import unnamed.UserExtraData

fun UserExtraDataEntity.toDomain(): UserExtraData {
    return UserExtraData(goals = this.whatAreYourGoals?.map { it.toDomain() })
}

fun UserExtraData.toEntity(): UserExtraDataEntity {
    return UserExtraDataEntity(whatAreYourGoals = this.goals?.map { it.toEntity() })
}

fun Goals.toEntity(): UserExtraDataEntity.GoalsEntity {
    return UserExtraDataEntity.GoalsEntity(
        goal = goal,
    )
}

fun UserExtraDataEntity.GoalsEntity.toDomain(): Goals {
    return Goals(
        goal = goal
    )
}
