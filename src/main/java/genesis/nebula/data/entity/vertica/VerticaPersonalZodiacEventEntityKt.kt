/*
 * Maps the personal zodiac DTO, converting its base parameters to entity form.
 */
package genesis.nebula.data.entity.vertica

import unnamed.VerticaPersonalZodiacDto

fun VerticaPersonalZodiacDto.map() = VerticaPersonalZodiacEventEntity(
    baseParams = baseParams.map(),
    eventName = eventName,
    eventType = eventType
)
