/*
 * Converts birth places both ways between this entity and the horoscope BirthPlace, copying fields
 * unchanged.
 */
package ob.co.data.entity.user

import ob.co.model.horoscope.BirthPlace

fun BirthPlaceEntity.toDomain(): BirthPlace {
    return BirthPlace(name, latitude, longitude)
}

fun BirthPlace.toEntity(): BirthPlaceEntity {
    return BirthPlaceEntity(name, latitude, longitude)
}
