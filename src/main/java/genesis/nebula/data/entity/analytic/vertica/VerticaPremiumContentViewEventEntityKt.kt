/*
 * Converts a premium content view source into its Vertica entity, sending the content type's key
 * and contentId as imageId.
 */
package genesis.nebula.data.entity.analytic.vertica

import unnamed.VerticaPremiumContentViewEventSource

fun VerticaPremiumContentViewEventSource.toEntity(): VerticaPremiumContentViewEventEntity {
    return VerticaPremiumContentViewEventEntity(
        sessionId = sessionId,
        contentType = contentType.key,
        imageId = contentId,
        triggerId = triggerId,
        actionId = actionId,
        null,
    )
}
