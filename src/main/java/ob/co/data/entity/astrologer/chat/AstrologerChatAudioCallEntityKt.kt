/*
 * Converts the audio-call chat entity to its domain form, with messages and pagination mapped
 * separately.
 */
package ob.co.data.entity.astrologer.chat

import ob.co.data.entity.astrologer.chat.message.toDomain
import ob.co.data.entity.astrologer.chat.message.toEntity
import ob.co.data.entity.pagination.toDomain
import unnamed.AstrologerChatAudioCallDomain

fun AstrologerChatAudioCallEntity.toDomain(): AstrologerChatAudioCallDomain {
    return AstrologerChatAudioCallDomain(
        list = list.map { it.toEntity().toDomain() },
        pagination = pagination.toDomain()
    )
}
