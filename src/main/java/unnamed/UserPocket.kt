package unnamed

/**
 * Domain model that the mappers build from UserPocketResponseEntity.
 */
class UserPocket(
    val data: Map<String, Any?>,
    val version: Int,
)
