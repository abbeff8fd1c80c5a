/*
 * Identifies a horoscope owner by id and owner type, with a locale and Long date.
 */
package ob.co.model.horoscope

class HoroscopeOwnerDTO(
    val id: String,
    val ownerType: HoroscopeOwnerTypeDTO,
    val locale: String,
    val date: Long
)
