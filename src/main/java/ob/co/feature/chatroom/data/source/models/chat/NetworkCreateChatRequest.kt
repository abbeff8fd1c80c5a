/*
 * Request body with a single expert_id field, serialized under that key.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetworkCreateChatRequest(
    @Json(name = "expert_id") val expertId: String,
)
