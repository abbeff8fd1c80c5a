/*
 * Gson reads a compact record linking a chat id to its expert id and a possibly null last session
 * id.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

data class ChatShortListResponseEntity(
    @SerializedName("id")
    val id: String,

    @SerializedName("expert_id")
    val expertId: String,

    @SerializedName("last_session_id")
    val lastSessionId: String?,
)
