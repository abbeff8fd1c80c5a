package ob.co.data.entity.astrologer.chat.message

import unnamed.egd
import unnamed.zfd

/**
 * The isTrial flag travels under the JSON key enable_mock_chat_flow, not under its own name.
 */
@egd(generateAdapter = true)
data class AiContextMessageEntity(
    @zfd(name = "chat_id") val chatId: String,
    @zfd(name = "customer_id") val customerId: String,
    @zfd(name = "message") val message: String,
    @zfd(name = "expert_master_id") val expertMasterId: String,
    @zfd(name = "expert_profile_id") val expertProfileId: String,
    @zfd(name = "session_id") val sessionId: String,
    @zfd(name = "message_id") val messageId: String,
    @zfd(name = "enable_mock_chat_flow") val isTrial: Boolean,
)
