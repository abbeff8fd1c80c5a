/*
 * Converts marital status among domain, entity and response types by matching constant name;
 * valueOf throws when a name is absent.
 */
package genesis.nebula.data.entity.user

import unnamed.MaritalStatus

fun MaritalStatusEntity.toDomain(): MaritalStatus {
    return MaritalStatus.valueOf(name)
}

fun MaritalStatus.toEntity(): MaritalStatusEntity {
    return MaritalStatusEntity.valueOf(name)
}

fun MaritalStatusResponseEntity.toEntity(): MaritalStatusEntity {
    return MaritalStatusEntity.valueOf(name)
}
