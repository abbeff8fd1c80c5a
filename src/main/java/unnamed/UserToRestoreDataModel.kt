package unnamed

/**
 * Domain model that the mappers build from UserToRestoreDataEntity.
 */
class UserToRestoreDataModel(
    val userId: String,
    val token: String,
    val webToAppType: String?,
)
