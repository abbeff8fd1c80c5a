/*
 * Converts the audio-call entity into AstrologerChatAudioCall by turning every message and the
 * pagination into domain form.
 */
@file:JvmName("AstrologerChatAudioCallEntityKt")

package genesis.nebula.data.entity.astrologer.chat

import genesis.nebula.data.entity.astrologer.chat.message.toEntity
import genesis.nebula.data.entity.astrologer.chat.message.toDomain
import genesis.nebula.data.entity.pagination.toDomain
import unnamed.AstrologerChatAudioCall

fun AstrologerChatAudioCallEntity.toDomain(): AstrologerChatAudioCall {
    val list = list.map { it.toEntity().toDomain() }
    val pagination = pagination.toDomain()
    return AstrologerChatAudioCall(
        list,
        pagination
    )
}
