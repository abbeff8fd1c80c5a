/*
 * Describes who a horoscope belongs to: an id, an owner kind and a locale.
 */
package genesis.nebula.data.entity.horoscope

class HoroscopeOwnerEntity(
    val id: String,
    val ownerType: HoroscopeOwnerTypeEntity,
    val locale: String,
)
