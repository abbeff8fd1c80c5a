package ob.co.data.entity.user

/**
 * Latitude and longitude are nullable, so a place can be known by name alone.
 */
data class BirthPlaceEntity(
    val name: String,
    val latitude: Double?,
    val longitude: Double?
)
