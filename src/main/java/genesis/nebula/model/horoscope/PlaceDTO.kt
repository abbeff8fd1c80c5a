/*
 * A named place; hasCoordinates needs both latitude and longitude non-null.
 */
package genesis.nebula.model.horoscope

class PlaceDTO(
    val name: String,
    val latitude: Double?,
    val longitude: Double?,
) {

    fun hasCoordinates(): Boolean {
        return latitude != null && longitude != null
    }
}
