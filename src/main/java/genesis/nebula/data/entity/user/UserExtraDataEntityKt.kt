package genesis.nebula.data.entity.user

import genesis.nebula.model.user.UserExtraData
import genesis.nebula.model.user.UserExtraData.Goals

/**
 * A missing goals list stays null in both directions rather than becoming empty. Goal strings pass
 * unchanged.
 */
fun UserExtraDataEntity.toDomain(): UserExtraData {
    return UserExtraData(whatAreYourGoals = this.whatAreYourGoals?.mapTo(ArrayList()) { it.toDomain() })
}

fun UserExtraData.toEntity(): UserExtraDataEntity {
    return UserExtraDataEntity(whatAreYourGoals = this.whatAreYourGoals?.map { it.toEntity() })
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
