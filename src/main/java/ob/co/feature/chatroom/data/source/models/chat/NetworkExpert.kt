/*
 * Holds one expert as decoded from JSON by NetworkExpertJsonAdapter. isAiExpert falls back to
 * false and masterId to null when their keys are absent.
 */
package ob.co.feature.chatroom.data.source.models.chat

import com.squareup.moshi.JsonClass
import ob.co.feature.chatroom.data.source.models.offer.NetworkExpertService

@JsonClass(generateAdapter = true)
data class NetworkExpert(
    val id: String,
    val name: String,
    val avatar: String,
    val regularStatus: String,
    val isAudioAllowed: Boolean,
    val isActive: Boolean,
    val chatServices: List<NetworkExpertService>,
    val isAiExpert: Boolean = false,
    val masterId: String? = null
)
