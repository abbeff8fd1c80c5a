/*
 * Combines a saved-message payload with a separately supplied expert into SavedMessageDomain,
 * normalizing files, sender and type while copying the other fields unchanged.
 */
package genesis.nebula.data.entity.astrologer.chat.savedmessages

import unnamed.MessageSenderParser
import unnamed.MessageType
import unnamed.SavedMessageDomain
import unnamed.SavedMessageExpert
import unnamed.StringCaseConverter

fun SaveMessageDataEntity.toDomain(expert: SavedMessageExpert): SavedMessageDomain {
    // The type string is converted to an enum name first, and MessageType.valueOf throws
    // IllegalArgumentException when no constant matches.
    return SavedMessageDomain(
        chatId = chatId,
        savedAt = savedAt,
        createdAtMs = createdAtMs,
        editedAtMs = editedAtMs,
        expert = expert,
        files = files.orEmpty(),
        id = id,
        sender = MessageSenderParser.parse(sender),
        sessionId = sessionId,
        text = text,
        type = MessageType.valueOf(StringCaseConverter.toEnumName(type)),
    )
}
