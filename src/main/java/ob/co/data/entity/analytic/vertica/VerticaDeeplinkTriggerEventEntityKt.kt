/*
 * Maps a deeplink trigger event to its entity, copying its four fields in order.
 */
package ob.co.data.entity.analytic.vertica

import unnamed.VerticaDeeplinkTriggerEvent

fun VerticaDeeplinkTriggerEvent.toEntity() =
    VerticaDeeplinkTriggerEventEntity(
        deeplink,
        source,
        eventType,
        eventContext
    )
