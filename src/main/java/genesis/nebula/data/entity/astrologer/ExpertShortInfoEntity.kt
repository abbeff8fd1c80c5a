/*
 * Gson-mapped brief expert profile, renaming JSON keys such as "uuid" and "avatar" to id and
 * imageUrl.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName

import genesis.nebula.data.entity.astrologer.chatoffer.ExpertChatOfferEntity

/**
 * Only status is nullable with a default; the Gson annotations map each JSON key to a differently
 * named field where needed.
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
)
