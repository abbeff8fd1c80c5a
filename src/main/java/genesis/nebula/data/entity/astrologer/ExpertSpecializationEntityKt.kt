/*
 * Converts specializations between the Gson entity and the domain ExpertSpecialization, copying id
 * and name unchanged.
 */
package genesis.nebula.data.entity.astrologer

import unnamed.ExpertSpecialization

fun ExpertSpecializationEntity.toDomain(): ExpertSpecialization {
    return ExpertSpecialization(
        id = id,
        name = name
    )
}

fun ExpertSpecialization.toEntity(): ExpertSpecializationEntity {
    return ExpertSpecializationEntity(
        id = id,
        name = name
    )
}
