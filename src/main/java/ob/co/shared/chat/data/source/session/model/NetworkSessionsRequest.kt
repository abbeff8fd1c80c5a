package ob.co.shared.chat.data.source.session.model

import unnamed.JsonModel
import unnamed.JsonName

/**
 * Request body naming sessions by id. The adapter accepts an empty list.
 */
@JsonModel(generateAdapter = true)
data class NetworkSessionsRequest(
    @JsonName(name = "session_ids")
    val sessionIds: List<String>,
)
