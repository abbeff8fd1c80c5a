/*
 * Holds one expert's profile as decoded from JSON, with each property bound to its wire key
 * through @SerializedName so Kotlin names can differ from the keys, as image maps to imageUrl,
 * is_followed to isFavourite and user_id to masterId.
 */
package genesis.nebula.data.entity.astrologer.expert

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.astrologer.ExpertLanguageEntity
import genesis.nebula.data.entity.astrologer.ExpertSpecializationEntity
import genesis.nebula.data.entity.astrologer.ExpertStatusEntity
import genesis.nebula.data.entity.astrologer.chatoffer.ExpertChatOfferEntity

/**
 * As a data class it compares, hashes and copies by every property, including the nested entity
 * lists. Because not every parameter has a default, Gson builds instances without calling this
 * constructor, so the masterId default is not applied and a key absent from the JSON leaves its
 * property null or zero, even where the Kotlin type is non-null.
 */
data class ExpertEntity(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: ExpertStatusEntity,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("image") val imageUrl: String,
    @SerializedName("video") val video: ExpertVideoEntity,
    @SerializedName("slogan") val slogan: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("experience") val experience: Int,
    @SerializedName("experience_type") val experienceType: String?,
    @SerializedName("rating") val rating: Float,
    @SerializedName("feedback_count") val feedbackCount: Int,
    @SerializedName("chat_offers") val chatOffers: List<ExpertChatOfferEntity>,
    @SerializedName("specializations") val specializations: List<ExpertSpecializationEntity>,
    @SerializedName("focuses") val focuses: List<ExpertSpecializationEntity>,
    @SerializedName("languages") val languages: List<ExpertLanguageEntity>,
    @SerializedName("total_orders") val totalOrders: Int,
    @SerializedName("joined_time") val joinedTime: Long,
    @SerializedName("is_followed") val isFavourite: Boolean,
    @SerializedName("supply_type") val supplyType: ExpertSupplyTypeEntity?,
    @SerializedName("is_audio_allowed") val isAudioAllowed: Boolean,
    @SerializedName("gender") val gender: String,
    @SerializedName("external_sorting_score") val externalSortingScore: Float?,
    @SerializedName("user_id") val masterId: String? = null,
)
