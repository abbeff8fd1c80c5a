/*
 * Holds one chat message with its chat, customer, expert, session and message ids and a trial
 * flag, which the JSON form carries under the key enable_mock_chat_flow.
 */
package ob.co.data.entity.astrologer.chat.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiContextMessageEntity(
    @Json(name = "chat_id") val chatId: String,
    @Json(name = "customer_id") val customerId: String,
    @Json(name = "message") val message: String,
    @Json(name = "expert_master_id") val expertMasterId: String,
    @Json(name = "expert_profile_id") val expertProfileId: String,
    @Json(name = "session_id") val sessionId: String,
    @Json(name = "message_id") val messageId: String,
    @Json(name = "enable_mock_chat_flow") val isTrial: Boolean,
)
