/*
 * Maps a compatibility event to its entity, converting its base params as well.
 */
package ob.co.data.entity.analytic.vertica

import unnamed.VerticaCompatibilityEvent

fun VerticaCompatibilityEvent.toEntity() = VerticaCompatibilityEventEntity(
    eventName,
    baseParams.toEntity(),
    eventContext
)
