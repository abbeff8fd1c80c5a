/*
 * Converts a start chat source into its entity by copying the session id and the four trigger
 * fields unchanged.
 */
package genesis.nebula.data.entity.analytic.vertica

import unnamed.VerticaStartChatEventSource

fun VerticaStartChatEventSource.toEntity(): VerticaStartChatEventEntity {
    return VerticaStartChatEventEntity(
        sessionId = sessionId,
        activityTrigger = activityTrigger,
        triggerId = triggerId,
        deliveryId = deliveryId,
        actionId = actionId,
    )
}
