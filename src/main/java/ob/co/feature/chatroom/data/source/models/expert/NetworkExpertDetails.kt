/*
 * Holds one expert's details decoded from JSON. Wire names map to the property names, the expert
 * carries a list of chat services, and an absent is_ai_expert reads as false.
 */
package ob.co.feature.chatroom.data.source.models.expert

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ob.co.feature.chatroom.data.source.models.offer.NetworkExpertService

@JsonClass(generateAdapter = true)
internal data class NetworkExpertDetails(
  val id: String, val name: String,
  @Json(name = "image") val avatar: String, val status: String,
  @Json(name = "is_audio_allowed") val isAudioAllowed: Boolean,
  @Json(name = "is_active") val isActive: Boolean,
  @Json(name = "chat_offers") val chatServices: List<NetworkExpertService>,
  @Json(name = "is_ai_expert") val isAiExpert: Boolean = false,
)
