/*
 * Wraps the expert details that arrive under the JSON key astrologer.
 */
package ob.co.feature.chatroom.data.source.expert.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkExpertResponse(
    @Json(name = "astrologer") val expert: NetworkExpertDetails,
)
