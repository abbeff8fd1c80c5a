/*
 * Holds one chat message sent for AI context. Each of its seven properties is a required string
 * that Moshi reads and writes under the snake_case JSON name on that property.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiContextMessageEntity(
    @field:Json(name = "chat_id")
    val chatId: String,
    @field:Json(name = "customer_id")
    val customerId: String,
    @field:Json(name = "message")
    val message: String,
    @field:Json(name = "expert_master_id")
    val expertMasterId: String,
    @field:Json(name = "expert_profile_id")
    val expertProfileId: String,
    @field:Json(name = "session_id")
    val sessionId: String,
    @field:Json(name = "message_id")
    val messageId: String,
)
