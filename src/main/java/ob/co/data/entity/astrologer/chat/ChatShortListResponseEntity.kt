/*
 * Holds a short chat record from Gson: chat id, expert id, and an optional last session id.
 */
package ob.co.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

data class ChatShortListResponseEntity(
	@SerializedName("id")
	val id: String,

	@SerializedName("expert_id")
	val expertId: String,

	@SerializedName("last_session_id")
	val lastSessionId: String?
)
