/*
 * Maps a saved-message entity to its domain model, converting the nested expert and parsing the
 * sender and type.
 */
package genesis.nebula.data.entity.astrologer.chat.savedmessages

import unnamed.MessageSenderParser
import unnamed.MessageType
import unnamed.SavedMessageDomain
import unnamed.StringCaseConverter

/**
 * MessageType.valueOf throws IllegalArgumentException when the converted type string matches no
 * constant, so an unknown type fails the whole mapping.
 */
fun SavedMessageEntity.toDomain(): SavedMessageDomain =
    SavedMessageDomain(
        chatId = chatId,
        savedAtMs = savedAtMs,
        createdAtMs = createdAtMs,
        editedAtMs = editedAtMs,
        expert = expert.toDomain(),
        files = files,
        id = id,
        sender = MessageSenderParser.parse(sender),
        sessionId = sessionId,
        text = text,
        type = MessageType.valueOf(StringCaseConverter.convert(type))
    )
