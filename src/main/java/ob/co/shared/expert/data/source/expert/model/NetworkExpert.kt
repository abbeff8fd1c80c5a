/*
 * Holds one expert as received from the network, with each property bound to its JSON key.
 * is_ai_expert and user_id may be absent and then default to false and null, while all other keys
 * are required.
 */
package ob.co.shared.expert.data.source.expert.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkExpert(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "image") val avatarUrl: String,
    @Json(name = "status") val status: String,
    @Json(name = "is_audio_allowed") val isAudioAllowed: Boolean,
    @Json(name = "is_active") val isActive: Boolean,
    @Json(name = "chat_offers") val services: List<NetworkExpertService>,
    @Json(name = "is_ai_expert") val isAiExpert: Boolean = false,
    @Json(name = "user_id") val masterId: String? = null,
)
