/*
 * Request body that sets or clears a chat's archive flag, sent as chat_id and archive.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetworkArchiveChatRequest(
    @Json(name = "chat_id") val chatId: String,
    @Json(name = "archive") val isArchived: Boolean,
)
