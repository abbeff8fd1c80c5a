/*
 * Copies a start chat event into its Vertica entity; the entity's channel is filled from the
 * event's entryPoint.
 */
@file:JvmName("VerticaStartChatEventEntityKt")

package ob.co.data.entity.analytic.vertica

import unnamed.StartChatEvent

fun StartChatEvent.toEntity(): VerticaStartChatEventEntity =
    VerticaStartChatEventEntity(
        chatId = this.chatId,
        expertId = this.expertId,
        source = this.source,
        category = this.category,
        channel = this.entryPoint
    )
