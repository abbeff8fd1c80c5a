/*
 * Maps the restore data entity to the domain UserToRestoreData, copying all three fields
 * unchanged.
 */
package genesis.nebula.data.entity.user

import unnamed.UserToRestoreData

fun UserToRestoreDataEntity.toDomain(): UserToRestoreData {
    return UserToRestoreData(
        userId = userId,
        token = token,
        webToAppType = webToAppType,
    )
}
