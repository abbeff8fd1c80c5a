/*
 * Birth place data with a name and optional coordinates. Its mappers copy all three fields
 * unchanged to and from the domain BirthPlace.
 */
package genesis.nebula.data.entity.user

import genesis.nebula.model.horoscope.BirthPlace

data class BirthPlaceEntity(
    val name: String,
    val latitude: Double?,
    val longitude: Double?,
)

fun BirthPlaceEntity.toDomain() = BirthPlace(
    name = name,
    latitude = latitude,
    longitude = longitude,
)

fun BirthPlace.toEntity() = BirthPlaceEntity(
    name = name,
    latitude = latitude,
    longitude = longitude,
)
