/*
 * Named place whose latitude and longitude may each be null, independently of each other.
 */
package unnamed

class PlaceLocation(
    val name: String,
    val latitude: Double?,
    val longitude: Double?
)
