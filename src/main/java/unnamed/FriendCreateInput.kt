package unnamed

/**
 * Domain model that the mappers turn into FriendCreateRequestEntity.
 */
class FriendCreateInput(
    val place: String?,
    val birthDay: String?,
    val birthTime: String?,
    val latitude: String?,
    val longitude: String?,
    val memberType: String,
    val gender: String?,
    val name: String?,
)
