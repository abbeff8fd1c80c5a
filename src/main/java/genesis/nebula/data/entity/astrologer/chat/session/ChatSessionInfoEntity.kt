/*
 * Moshi model of a chat session's info, in which only chatId and type are non-null and every
 * timestamp, the reason and the charge type may be absent or null.
 */
package genesis.nebula.data.entity.astrologer.chat.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatSessionInfoEntity(
    @Json(name = "chat_id") val chatId: String,
    @Json(name = "type") val type: String,
    @Json(name = "finished_at_ms") val finishedAtMs: Long?,
    @Json(name = "reason") val reason: String?,
    @Json(name = "rejected_at_ms") val rejectedAtMs: Long?,
    @Json(name = "started_at_ms") val startedAtMs: Long?,
    @Json(name = "charge_type") val chargeType: String?
)
