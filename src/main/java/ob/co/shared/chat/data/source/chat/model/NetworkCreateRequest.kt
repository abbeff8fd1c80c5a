package ob.co.shared.chat.data.source.chat.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Minimal create payload
 * */
@JsonClass(generateAdapter = true)
data class NetworkCreateRequest(
    @Json(name = "expert_id") val expertId: String,
)
