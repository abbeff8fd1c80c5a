/*
 * Gson serializes the requested session ids as a session_ids JSON array.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

class ChatsSessionsRequestEntity(
    @SerializedName("session_ids")
    val sessionIds: List<String>,
)
