/*
 * Maps chat message rows to and from AstrologerChatMessageEntity. toOrm stores the type's key plus
 * the whole type as Gson JSON, and toEntity rebuilds the type through mapTypeEntity, returning
 * null for the whole message when that fails. Sender is stored uppercase and restored lowercase,
 * and read state keeps only a flag.
 */
package genesis.nebula.data.source.database.api.model.astrologer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageEntity
import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageTextEntity
import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageTypeEntity

import genesis.nebula.data.source.database.api.model.astrologer.AstrologerChatMessageOrm
import unnamed.Clock

/**
 * Read rows get readAt from Clock.currentTimeMillis() / 1000 at mapping time, not the original
 * read time. For example, 1700000000999 becomes 1700000000.
 */
internal fun AstrologerChatMessageOrm.toEntity(): AstrologerChatMessageEntity? =
    mapTypeEntity(type, typeJson)?.let { type ->
        AstrologerChatMessageEntity(
            id = this.id,
            sender = sender.lowercase(),
            createdAt = this.timestamp,
            readAt = if (this.isRead) Clock.currentTimeMillis() / 1000 else null,
            nativeSession = this.payload?.let {
                // A payload that matches no NativeSession.Type name still yields a session, with a
                // null type.
                AstrologerChatMessageEntity.NativeSession(
                    type = AstrologerChatMessageEntity.NativeSession.Type.values().firstOrNull { ntv -> ntv.name == it }
                )
            },
            type = type,
            isDraft = this.isSending,
            sessionType = this.sessionType
        )
    }

internal fun AstrologerChatMessageEntity.toOrm(chatId: String) =
    AstrologerChatMessageOrm(
        id = id,
        chatId = chatId,
        sender = sender.uppercase(),
        timestamp = createdAt,
        isRead = readAt != null,
        isSending = this.isDraft,
        type = type.id.key,
        typeJson = Gson().toJson(type),
        sessionType = sessionType,
        payload = nativeSession?.type?.name
    )

/**
 * Parses type as JSON of the type entity, and a parse failure or null result gives null. Audio
 * also gives null, so only Text with parseable json returns a text entity.
 */
fun mapTypeEntity(type: String, json: String): AstrologerChatMessageTextEntity? {
    val gson = Gson()
    val typeItem = runCatching {
        gson.fromJson<AstrologerChatMessageTypeEntity>(
            type,
            object : TypeToken<AstrologerChatMessageTypeEntity>() {}.type
        )
    }.getOrNull() ?: return null

    return when (typeItem) {
        AstrologerChatMessageTypeEntity.Text -> {
            val textGson = Gson()
            runCatching {
                textGson.fromJson<AstrologerChatMessageTextEntity>(
                    json,
                    object : TypeToken<AstrologerChatMessageTextEntity>() {}.type
                )
            }.getOrNull()
        }
        AstrologerChatMessageTypeEntity.Audio -> null
    }
}
