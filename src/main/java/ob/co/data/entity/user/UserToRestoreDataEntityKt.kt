/*
 * Copies the restore data into the domain model, field by field and unchanged.
 */
package ob.co.data.entity.user

import unnamed.UserToRestoreDataModel

fun UserToRestoreDataEntity.toDomain() = UserToRestoreDataModel(
    userId = this.userId,
    token = this.token,
    webToAppType = this.webToAppType
)
