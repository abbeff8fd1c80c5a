/*
 * Converts a compatibility source to its entity, copying name and details and converting the
 * nested base params through their own toEntity.
 */
@file:JvmName("VerticaCompatibilityEventEntityKt")

package genesis.nebula.data.entity.analytic.vertica

import unnamed.VerticaCompatibilityEventSource

fun VerticaCompatibilityEventSource.toEntity(): VerticaCompatibilityEventEntity = VerticaCompatibilityEventEntity(
    eventName = eventName,
    eventDetails = eventDetails,
    baseParams = baseParams.toEntity(),
)
