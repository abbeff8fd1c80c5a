package unnamed

/**
 * Domain model that the mappers turn into ExpertShowDisplayDataEntity.
 */
class ExpertShowSource(
    val experimentName: String?,
    val experimentTarget: String?,
    val listId: String,
    val profileShowId: String,
    val sortName: String?,
    val specialistId: String,
    val status: String,
    val variationName: String?,
)
