/*
 * Wraps a list of session id strings that Moshi maps under the session_ids key.
 */
package ob.co.feature.chatroom.data.source.models.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkChatsSessionsRequest(
    @Json(name = "session_ids")
    val sessionIds: List<String>,
)
