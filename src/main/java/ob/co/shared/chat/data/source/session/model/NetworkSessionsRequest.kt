/*
 * Wraps a list of session ids sent as the JSON array "session_ids".
 */
package ob.co.shared.chat.data.source.session.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkSessionsRequest(
    @Json(name = "session_ids")
    val sessionIds: List<String>,
)
