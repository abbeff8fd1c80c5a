/*
 * Converts Gender both ways by constant name; an unmatched name throws.
 */
package genesis.nebula.data.entity.user

import unnamed.Gender

fun Gender.toEntity(): GenderEntity {
    return GenderEntity.valueOf(name)
}

fun GenderEntity.toDomain(): Gender {
    return Gender.valueOf(name)
}
