/*
 * Converts a start-chat event DTO to its Vertica entity, mapping a non-null trigger context and
 * copying the other fields.
 */
package genesis.nebula.data.entity.vertica

import unnamed.StartChatEventDto

fun StartChatEventDto.map(): VerticaStartChatEventEntity {
    return VerticaStartChatEventEntity(
        sessionId = sessionId,
        activityTrigger = activityTrigger,
        triggerId = triggerId,
        triggerContext = triggerContext?.map()
    )
}
