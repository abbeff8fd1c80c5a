/*
 * Holds a named birth place with optional coordinates and builds one from a PlaceLocation.
 */
package ob.co.data.entity.user

import unnamed.PlaceLocation

data class BirthPlaceEntity(
    val name: String,
    val latitude: Double?,
    val longitude: Double?
)

fun PlaceLocation.toEntity(): BirthPlaceEntity = BirthPlaceEntity(name, latitude, longitude)
