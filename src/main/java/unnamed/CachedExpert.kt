package unnamed

/**
 * Domain model that the mappers build from CachedExpertEntity.
 */
class CachedExpert(
    val expert: Expert,
    val smartSortingResult: AstrologersSortingResult?,
)
