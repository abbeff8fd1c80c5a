/*
 * Holds an expert's short info read with Gson, with mappers to the domain type, back again, and to
 * a stored row type. The domain mappers copy every field one to one. A null status stays null, and
 * chat offers are converted one by one, keeping their count and order.
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName
import ob.co.data.entity.astrologer.chatoffer.ExpertChatOfferEntity
import ob.co.data.entity.astrologer.chatoffer.toDomain
import ob.co.data.entity.astrologer.chatoffer.toEntity
import unnamed.ExpertDomain
import unnamed.ExpertOrm

/**
 * The status and AI-expert flag have defaults, so Kotlin callers may omit them: the status
 * defaults to null and the flag to false.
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

public fun ExpertShortInfoEntity.toDomain(): ExpertDomain = ExpertDomain(
    id = id,
    name = name,
    isActive = isActive,
    imageUrl = imageUrl,
    status = status?.toDomain(),
    chatOffers = chatOffers.map { it.toDomain() },
    isAudioAllowed = isAudioAllowed,
    isAiExpert = isAiExpert
)

public fun ExpertDomain.toEntity(): ExpertShortInfoEntity = ExpertShortInfoEntity(
    id = id,
    name = name,
    isActive = isActive,
    imageUrl = imageUrl,
    status = status?.toEntity(),
    chatOffers = chatOffers.map { it.toEntity() },
    isAudioAllowed = isAudioAllowed,
    isAiExpert = isAiExpert
)

// The image URL is passed twice; a missing status is stored as offline.
public fun ExpertShortInfoEntity.toOrm(): ExpertOrm = ExpertOrm(
    id,
    name,
    imageUrl,
    imageUrl,
    status?.name ?: "OFFLINE",
    isActive,
    isAudioAllowed,
    isAiExpert
)
