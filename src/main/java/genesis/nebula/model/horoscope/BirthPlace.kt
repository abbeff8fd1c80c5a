/*
 * Holds a named place whose latitude and longitude may be missing; hasCoordinates is true only
 * when both are set.
 */
package genesis.nebula.model.horoscope

class BirthPlace(
    val name: String,
    val latitude: Double?,
    val longitude: Double?,
) {

    fun hasCoordinates(): Boolean {
        return latitude != null && longitude != null
    }
}
