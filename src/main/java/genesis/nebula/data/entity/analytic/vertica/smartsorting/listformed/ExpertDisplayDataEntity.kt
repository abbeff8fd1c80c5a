/*
 * Holds how one expert was shown in a formed list, with a mapper that copies it from the source
 * type. The list-formed event maps each of its experts into one of these entities and stores them
 * under its experts key. When Gson serializes an entity, each field appears under the snake_case
 * name in its annotation rather than under the Kotlin property name.
 */
package genesis.nebula.data.entity.analytic.vertica.smartsorting.listformed

import com.google.gson.annotations.SerializedName
import unnamed.ExpertDisplayDataSource

data class ExpertDisplayDataEntity(
    @SerializedName("activation_score_bin")
    val activationScoreBin: Float,
    @SerializedName("displayed_audio_available")
    val displayedAudioAvailable: Boolean,
    @SerializedName("displayed_expert_experience")
    val displayedExpertExperience: Int,
    @SerializedName("displayed_expert_gender")
    val displayedExpertGender: String,
    @SerializedName("displayed_expert_photo_link")
    val displayedExpertPhotoLink: String,
    @SerializedName("displayed_expert_price")
    val displayedExpertPrice: Float,
    @SerializedName("displayed_expert_rating")
    val displayedExpertRating: Float,
    @SerializedName("displayed_expert_readings_count")
    val displayedExpertReadingsCount: Int,
    @SerializedName("displayed_expert_status")
    val displayedExpertStatus: String,
    @SerializedName("displayed_trial_available")
    val displayedTrialAvailable: Boolean,
    @SerializedName("pagination_number")
    val paginationNumber: Int,
    @SerializedName("rank_position")
    val rankPosition: Int,
    @SerializedName("specialist_id")
    val specialistId: String,
)

/**
 * Copies every property one to one under the same name, with no conversion or default. The
 * constructor has no default values, so any field added to the entity needs a matching argument
 * here.
 */
fun ExpertDisplayDataSource.map(): ExpertDisplayDataEntity {
    return ExpertDisplayDataEntity(
        activationScoreBin = activationScoreBin,
        displayedAudioAvailable = displayedAudioAvailable,
        displayedExpertExperience = displayedExpertExperience,
        displayedExpertGender = displayedExpertGender,
        displayedExpertPhotoLink = displayedExpertPhotoLink,
        displayedExpertPrice = displayedExpertPrice,
        displayedExpertRating = displayedExpertRating,
        displayedExpertReadingsCount = displayedExpertReadingsCount,
        displayedExpertStatus = displayedExpertStatus,
        displayedTrialAvailable = displayedTrialAvailable,
        paginationNumber = paginationNumber,
        rankPosition = rankPosition,
        specialistId = specialistId,
    )
}
