package unnamed

/**
 * An expert as ExpertEntity.toDomain builds it: the chat status and the master id of the account
 * behind the expert.
 */
data class Expert(
    val id: String,
    val name: String,
    val status: ChatStatus,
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
    val masterId: String?,
)
