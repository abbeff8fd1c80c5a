/*
 * Converts horoscope types between domain and entity forms by constant name. A name that exists on
 * only one side throws IllegalArgumentException.
 */
package genesis.nebula.data.entity.horoscope

import genesis.nebula.model.horoscope.HoroscopeType

fun HoroscopeTypeEntity.toDomain(): HoroscopeType {
    return HoroscopeType.valueOf(name)
}

fun HoroscopeType.toEntity(): HoroscopeTypeEntity {
    return HoroscopeTypeEntity.valueOf(name)
}
