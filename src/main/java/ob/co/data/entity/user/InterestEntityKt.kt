/*
 * Converts interests by constant name; the nullable response overload returns null for null input
 * instead of throwing.
 */
package ob.co.data.entity.user

import unnamed.Interest

fun InterestEntity.toDomain(): Interest {
    return Interest.valueOf(name)
}

fun Interest.toEntity(): InterestEntity {
    return InterestEntity.valueOf(name)
}

fun InterestResponseEntity?.toEntity(): InterestEntity? {
    return this?.let { InterestEntity.valueOf(it.name) }
}
