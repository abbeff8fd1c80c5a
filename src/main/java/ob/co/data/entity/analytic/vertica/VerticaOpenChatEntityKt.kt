/*
 * Maps an open chat event; the chat type becomes its lowercase constant name, or stays null.
 */
package ob.co.data.entity.analytic.vertica

import unnamed.VerticaOpenChat

fun VerticaOpenChat.toEntity() =
    VerticaOpenChatEntity(
        expertId,
        chatId,
        chatType?.name?.lowercase(),
        source
    )
