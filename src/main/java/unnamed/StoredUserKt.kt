package unnamed

import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.user.toDomain
import genesis.nebula.module.onboarding.common.model.Place

/**
 * The stored user as the onboarding's session person, so that editing the user's data starts from
 * what the user gave before.
 */
fun UserEntity.toAstrologerModel(): EventData = EventData(id, false, null, gender.toDomain()).also { user ->
    user.isLoggedIn = true
    user.name = name
    user.birthDate = birthDate
    user.birthTime = birthTime
    user.birthPlace = birthPlace?.let { Place(it.name, it.latitude, it.longitude) }
    user.relationship = relationship?.let { MaritalStatus.valueOf(it.name) }
    user.email = email
}
