/*
 * Maps horoscope owner DTOs to data entities and converts the owner type by its constant name.
 */
package genesis.nebula.data.entity.horoscope

import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import genesis.nebula.model.horoscope.HoroscopeOwnerTypeDTO

fun HoroscopeOwnerDTO.toEntity(): HoroscopeOwnerEntity {
    return HoroscopeOwnerEntity(id, ownerType.toEntity(), locale)
}

fun HoroscopeOwnerTypeDTO.toEntity(): HoroscopeOwnerTypeEntity {
    // Throws IllegalArgumentException if the DTO constant has no entity constant of the same name.
    return HoroscopeOwnerTypeEntity.valueOf(name)
}
