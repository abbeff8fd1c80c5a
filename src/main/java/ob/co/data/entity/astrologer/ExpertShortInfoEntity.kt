package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import ob.co.data.entity.astrologer.chatoffer.ExpertChatOfferEntity

/**
 * Gson bypasses the constructor, so these defaults are not applied; a missing key still reads as
 * null or false.
 */
class ExpertShortInfoEntity(
    @SerializedName("uuid")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("is_active")
    val isActive: Boolean,

    @SerializedName("avatar")
    val imageUrl: String,

    @SerializedName("status")
    val status: ExpertStatusEntity? = null,

    @SerializedName("chat_offers")
    val chatOffers: List<ExpertChatOfferEntity>,

    @SerializedName("is_audio_allowed")
    val isAudioAllowed: Boolean,

    @SerializedName("is_ai_expert")
    val isAiExpert: Boolean = false
)
