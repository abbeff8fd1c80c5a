/*
 * Request body that carries a list of session ids under the JSON key session_ids.
 */
package genesis.nebula.feature.chatroom.data.source.models.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkChatsSessionsRequest(
    @Json(name = "session_ids")
    val sessionIds: List<String>
)
