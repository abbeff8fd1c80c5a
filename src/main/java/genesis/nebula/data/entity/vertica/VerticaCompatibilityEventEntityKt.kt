/*
 * Maps a compatibility DTO, converting its base parameters to entity form.
 */
package genesis.nebula.data.entity.vertica

import unnamed.VerticaCompatibilityDto

fun VerticaCompatibilityDto.map() = VerticaCompatibilityEventEntity(
    eventName = eventName,
    baseParams = baseParams.map(),
    eventDetails = eventDetails
)
