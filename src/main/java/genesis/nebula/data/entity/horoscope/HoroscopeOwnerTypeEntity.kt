/*
 * Lists the owner kinds. Their names must match HoroscopeOwnerTypeDTO, because conversion uses
 * valueOf(name).
 */
package genesis.nebula.data.entity.horoscope

enum class HoroscopeOwnerTypeEntity {
    Me,
    Friend,
    Zodiac
}
