/*
 * Converts interests by constant name; the response mapper passes a null receiver through as null,
 * and valueOf throws on unknown names.
 */
package genesis.nebula.data.entity.user

import unnamed.Interest

fun InterestEntity.toDomain(): Interest {
    return Interest.valueOf(name)
}

fun Interest.toEntity(): InterestEntity {
    return InterestEntity.valueOf(name)
}

fun InterestResponseEntity?.toEntity(): InterestEntity? {
    return this?.name?.let { InterestEntity.valueOf(it) }
}
