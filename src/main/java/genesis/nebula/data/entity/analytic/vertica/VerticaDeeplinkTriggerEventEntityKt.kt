/*
 * Copies the four trigger fields of a deeplink source one to one into
 * VerticaDeeplinkTriggerEventEntity, with no defaults or conversion.
 */
@file:JvmName("VerticaDeeplinkTriggerEventEntityKt")

package genesis.nebula.data.entity.analytic.vertica

import unnamed.VerticaDeeplinkTriggerEventSource

fun VerticaDeeplinkTriggerEventSource.toEntity(): VerticaDeeplinkTriggerEventEntity =
    VerticaDeeplinkTriggerEventEntity(
        activityTrigger = activityTrigger,
        triggerId = triggerId,
        deliveryId = deliveryId,
        actionId = actionId,
    )
