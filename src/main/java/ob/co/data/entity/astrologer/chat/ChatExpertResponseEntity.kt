/*
 * Expert profile read from JSON, with status, flags and chat offers.
 */
package ob.co.data.entity.astrologer.chat

import com.google.gson.annotations.SerializedName
import ob.co.data.entity.astrologer.ExpertStatusEntity
import ob.co.data.entity.astrologer.chatoffer.ExpertChatOfferEntity

/**
 * The isAiExpert default applies only to Kotlin callers; Gson usually skips the constructor, yet a
 * missing key still reads false, the JVM default.
 */
data class ChatExpertResponseEntity(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("regular_status") val regularStatus: ExpertStatusEntity,
    @SerializedName("is_audio_allowed") val isAudioAllowed: Boolean,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("chat_offers") val chatOffers: List<ExpertChatOfferEntity>,
    @SerializedName("is_ai_expert") val isAiExpert: Boolean = false,
)
