/*
 * Request body naming a chat and an expert, sent as chat_id and expert_id.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetworkBlockChatRequest(
    @Json(name = "chat_id") val chatId: String,
    @Json(name = "expert_id") val expertId: String,
)
