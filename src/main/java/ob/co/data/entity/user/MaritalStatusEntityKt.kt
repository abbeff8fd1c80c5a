/*
 * Converts marital statuses between domain, entity and response enums by constant name, so all
 * three must keep identical constant names.
 */
package ob.co.data.entity.user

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
