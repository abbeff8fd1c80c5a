package ob.co.data.entity.astrologer.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpertChatLastSessionInfoFullEntity(
        @Json(name = "id")
    val id: String,
        @Json(name = "created_at_ms")
    val createdAtMs: Long,
        @Json(name = "type")
    val type: String,
        @Json(name = "expert_id")
    val expertId: String
)
