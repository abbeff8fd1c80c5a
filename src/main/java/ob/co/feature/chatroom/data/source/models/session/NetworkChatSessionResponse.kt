/*
 * Holds one chat session read by Moshi from JSON: two strings and two Long values under snake_case
 * keys.
 */
package ob.co.feature.chatroom.data.source.models.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkChatSessionResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "started_at_ms")
    val startedAtMs: Long,
    @Json(name = "finished_at_ms")
    val finishedAtMs: Long,
)
