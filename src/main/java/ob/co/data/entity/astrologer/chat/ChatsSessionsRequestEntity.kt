/*
 * Request body that Gson writes as a session_ids list of ids.
 */
package ob.co.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName

class ChatsSessionsRequestEntity(
	@SerializedName("session_ids")
	val sessionIds: List<String>
)
