package unnamed

/**
 * Domain model that the mappers build from AstrologersSortingResultEntity.
 */
class AstrologersSortingResult(
    val experimentName: String,
    val experimentTarget: String,
    val sortName: String,
    val variationName: String,
)
