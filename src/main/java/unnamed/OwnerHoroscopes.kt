/*
 * Holds one owner's locale data together with that owner's list of horoscopes.
 */
package unnamed

class OwnerHoroscopes(
    val owner: OwnerLocale,
    val horoscope: List<UserHoroscopeDTO>,
)
