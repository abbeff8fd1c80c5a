/*
 * Maps extra user data to plain goal strings and back, with null standing for no goals.
 */
@file:JvmName("UserExtraDataEntityKt")

package ob.co.data.entity.user

fun UserExtraDataEntity.toDomain(): List<String> {
    return this.whatAreYourGoals?.map { it.goal } ?: listOf()
}

fun List<String>.toExtraDataEntity(): UserExtraDataEntity? {
    // Empty input yields null instead of an empty goals object.
    val goals = this.takeIf { it.isNotEmpty() }
    val entities = goals?.map {
        UserExtraDataEntity.GoalsEntity(goal = it)
    }

    return entities?.let {
        UserExtraDataEntity(
            whatAreYourGoals = entities
        )
    }
}
