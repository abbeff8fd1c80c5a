/*
 * Maps a live chat session entity and its audio config to domain models, and a null audio config
 * stays null rather than failing.
 */
package genesis.nebula.data.entity.astrologer.chat.live

import unnamed.AstrologerLiveChatAudioConfig
import unnamed.AstrologerLiveChatSession

fun AstrologerLiveChatSessionEntity.AudioConfigEntity.map() = AstrologerLiveChatAudioConfig(
    specialistNumber = specialistNumber,
    customerNumber = customerNumber,
    token = token,
)

fun AstrologerLiveChatSessionEntity.toDomain() = AstrologerLiveChatSession(
    id = id,
    audioConfig = audioConfig?.map(),
)
