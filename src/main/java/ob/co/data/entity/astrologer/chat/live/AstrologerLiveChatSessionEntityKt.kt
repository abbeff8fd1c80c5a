/*
 * Maps live chat session entities and their nested audio configuration to domain objects, field by
 * field.
 */
@file:JvmName("AstrologerLiveChatSessionEntityKt")

package ob.co.data.entity.astrologer.chat.live

import unnamed.AudioConfig
import unnamed.LiveChatSession

fun AstrologerLiveChatSessionEntity.AudioConfigEntity.map(): AudioConfig {
    return AudioConfig(
        specialistNumber = specialistNumber,
        customerNumber = customerNumber,
        token = token
    )
}

/**
 * A missing audioConfig stays null; it is mapped only when present.
 */
fun AstrologerLiveChatSessionEntity.toDomain(): LiveChatSession {
    return LiveChatSession(
        id = this.id,
        audioConfig = this.audioConfig?.map()
    )
}
