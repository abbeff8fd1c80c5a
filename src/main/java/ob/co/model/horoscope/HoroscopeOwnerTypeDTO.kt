/*
 * Kinds of horoscope owner: Me, Friend or Zodiac.
 */
package ob.co.model.horoscope

enum class HoroscopeOwnerTypeDTO {
    Me,
    Friend,
    Zodiac
}
