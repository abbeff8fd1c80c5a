/*
 * Converts an open-chat source; chatStatus becomes its lowercased constant name (a constant Busy
 * gives busy) and stays null when absent.
 */
@file:JvmName("VerticaOpenChatEntityKt")

package genesis.nebula.data.entity.analytic.vertica

import unnamed.VerticaOpenChatSource

fun VerticaOpenChatSource.toEntity(): VerticaOpenChatEntity {
    return VerticaOpenChatEntity(
        astrologerId = astrologerId,
        chatContext = chatContext,
        status = chatStatus?.name?.lowercase(),
        sessionType = sessionType,
    )
}
