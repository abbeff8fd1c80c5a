/*
 * Maps error enums to DTO enums by constant name; valueOf throws for any name the target enum
 * lacks.
 */
package genesis.nebula.data.source.remote.api.response

import genesis.nebula.model.horoscope.DisplayTypeDTO
import genesis.nebula.model.horoscope.ErrorTypeDTO

fun ErrorEntity.DisplayType.map(): DisplayTypeDTO {
    return DisplayTypeDTO.valueOf(name)
}

fun ErrorTypeEntity.map(): ErrorTypeDTO {
    return ErrorTypeDTO.valueOf(name)
}
