/*
 * Holds a pending chat session parsed from JSON: required chat and session ids, plus an optional
 * type string.
 */
package genesis.nebula.data.entity.astrologer.chat.live

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ActivePendingChatSessionEntity(
    @field:Json(name = "chat_id") val chatId: String,
    @field:Json(name = "uuid") val sessionId: String,
    @field:Json(name = "type") val type: String?,
)
