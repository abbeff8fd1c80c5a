package unnamed

/**
 * An expert as the lists show it, built from ExpertEntity by mapExpertBase: availability instead of
 * the chat status, and no master id.
 */
data class ExpertBase(
    val id: String,
    val name: String,
    val availability: ExpertAvailability,
    val active: Boolean,
    val imageUrl: String,
    val src: String?,
    val slogan: String?,
    val description: String?,
    val experience: Int,
    val experienceType: ExpertExperienceType,
    val rating: Float,
    val feedbackCount: Int,
    val chatOffers: List<ExpertChatOffer>,
    val specializations: List<ExpertSpecialization>,
    val focuses: List<ExpertSpecialization>,
    val languages: List<ExpertLanguage>,
    val totalOrders: Int,
    val joinedTime: Long,
    val favourite: Boolean,
    val supply: ExpertSupply?,
    val audioAllowed: Boolean,
    val gender: String,
    val externalSortingScore: Float?,
)
