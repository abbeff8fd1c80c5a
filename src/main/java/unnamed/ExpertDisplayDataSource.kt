package unnamed

/**
 * Domain model that the mappers turn into ExpertDisplayDataEntity.
 */
class ExpertDisplayDataSource(
    val activationScoreBin: Float,
    val displayedAudioAvailable: Boolean,
    val displayedExpertExperience: Int,
    val displayedExpertGender: String,
    val displayedExpertPhotoLink: String,
    val displayedExpertPrice: Float,
    val displayedExpertRating: Float,
    val displayedExpertReadingsCount: Int,
    val displayedExpertStatus: String,
    val displayedTrialAvailable: Boolean,
    val paginationNumber: Int,
    val rankPosition: Int,
    val specialistId: String,
)
