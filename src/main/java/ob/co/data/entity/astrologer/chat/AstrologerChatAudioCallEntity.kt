/*
 * Groups one page of audio-call chat messages with the pagination data describing that page.
 */
package ob.co.data.entity.astrologer.chat

import ob.co.data.entity.astrologer.chat.message.AstrologerAudioCallMessageEntity
import ob.co.data.entity.pagination.PaginationEntity

class AstrologerChatAudioCallEntity (
    val list: List<AstrologerAudioCallMessageEntity>,
    val pagination: PaginationEntity
)
