/*
 * Describes an expert shown in a chat: id, name, avatar, regular status, flags for audio and for
 * being active, and the expert's chat offers. Gson's SerializedName ties each snake_case JSON key
 * to its Kotlin property.
 */
package genesis.nebula.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.astrologer.ExpertStatusEntity
import genesis.nebula.data.entity.astrologer.chatoffer.ExpertChatOfferEntity

data class ChatExpertResponseEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("regular_status")
    val regularStatus: ExpertStatusEntity,
    @SerializedName("is_audio_allowed")
    val isAudioAllowed: Boolean,
    @SerializedName("is_active")
    val isActive: Boolean,
    @SerializedName("chat_offers")
    val chatOffers: List<ExpertChatOfferEntity>,
)
