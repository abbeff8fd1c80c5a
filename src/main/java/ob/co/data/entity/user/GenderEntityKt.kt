/*
 * Converts genders by matching constant names, throwing IllegalArgumentException when none
 * matches.
 */
package ob.co.data.entity.user

import unnamed.Gender

fun GenderEntity.toDomain(): Gender {
    return Gender.valueOf(name)
}

fun Gender.toEntity(): GenderEntity {
    return GenderEntity.valueOf(name)
}
