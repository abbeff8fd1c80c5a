/*
 * Converts horoscope periods between entity and model both ways by constant name; valueOf throws
 * IllegalArgumentException when a name has no counterpart.
 */
package genesis.nebula.core.config.entity

import genesis.nebula.model.horoscope.HoroscopeType

internal fun HoroscopeTypeEntity.toDomain(): HoroscopeType {
    return HoroscopeType.valueOf(name)
}

internal fun HoroscopeType.toEntity(): HoroscopeTypeEntity {
    return HoroscopeTypeEntity.valueOf(name)
}
