/*
 * Holds the list of chat session entities read from the "sessions" JSON key.
 */
package genesis.nebula.data.entity.astrologer.chat.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatSessionsResponseEntity(
    @Json(name = "sessions")
    val sessions: List<ChatSessionInfoEntity>,
)
