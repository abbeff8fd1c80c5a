package unnamed

/**
 * Domain model that the mappers build from MetaPaginationEntity.
 */
class PaginationMeta(
    val currentPage: Int,
    val lastPage: Int,
    val total: Int,
    val sortingResult: AstrologersSortingResult?,
)
