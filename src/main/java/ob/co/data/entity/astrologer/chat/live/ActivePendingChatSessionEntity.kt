/*
 * Moshi-readable record of a chat session that is still pending, with its chat and session ids, an
 * optional type and optional configuration.
 */
package ob.co.data.entity.astrologer.chat.live

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ob.co.data.entity.astrologer.chat.session.ChatSessionConfigEntity

@JsonClass(generateAdapter = true)
class ActivePendingChatSessionEntity(
    @field:Json(name = "chat_id") val chatId: String,
    @field:Json(name = "uuid") val sessionId: String,
    @field:Json(name = "type") val type: String?,
    @field:Json(name = "config") val config: ChatSessionConfigEntity? = null
)
