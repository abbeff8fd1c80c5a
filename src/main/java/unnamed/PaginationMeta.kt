package unnamed

/** The paging of a list of experts: this page, the last one, the total and the sorting applied. */
data class PaginationMeta(
    val currentPage: Int,
    val lastPage: Int,
    val total: Int,
    val sortingResult: AstrologersSortingResult?,
)
