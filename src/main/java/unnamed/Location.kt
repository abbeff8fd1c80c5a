package unnamed

/**
 * Domain model that the mappers build from LocationEntity.
 */
class Location(
    val country: String,
    val ip: String,
)
