/*
 * Turns a country and IP pair into a Location.
 */
package genesis.nebula.data.entity.location

import unnamed.Location

class LocationEntity(
    val country: String,
    val ip: String
)

fun LocationEntity.map(): Location {
    return Location(country = country, ip = ip)
}
