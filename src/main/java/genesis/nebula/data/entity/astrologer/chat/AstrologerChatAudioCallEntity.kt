/*
 * Carries a list of audio-call message entities together with the pagination entity that goes with
 * them.
 */
package genesis.nebula.data.entity.astrologer.chat

import genesis.nebula.data.entity.astrologer.chat.message.AstrologerAudioCallMessageEntity
import genesis.nebula.data.entity.pagination.PaginationEntity

class AstrologerChatAudioCallEntity(
    val list: List<AstrologerAudioCallMessageEntity>,
    val pagination: PaginationEntity,
)
