/*
 * Converts a tarot event DTO to its Vertica entity, mapping base params.
 */
package genesis.nebula.data.entity.vertica

import unnamed.TarotEventDto

fun TarotEventDto.map(): VerticaTarotEventEntity {
    return VerticaTarotEventEntity(
        baseParams = baseParams.map(),
        eventName = eventName
    )
}
