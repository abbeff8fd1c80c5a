/*
 * Horoscopes for a user, with their date as a Long and a locale string.
 */
package unnamed

data class UserHoroscopeDTO(
    val horoscopes: OfferList,
    val date: Long,
    val locale: String
)
