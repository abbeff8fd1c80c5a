/*
 * Converts a tarot source, always setting the fixed event name tarot_description_open.
 */
package genesis.nebula.data.entity.analytic.vertica

import unnamed.VerticaTarotEventSource

fun VerticaTarotEventSource.toEntity(): VerticaTarotEventEntity {
    return VerticaTarotEventEntity(
        baseParams = baseParams.toEntity(),
        eventName = "tarot_description_open",
    )
}
