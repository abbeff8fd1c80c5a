package unnamed

/** The paging of a list of experts: this page, the last one, the total and the sorting applied. */
data class PaginationMeta(
    val currentPage: Int,
    val lastPage: Int,
    val total: Int,
    val sortingResult: AstrologersSortingResult?,
)

/** The page metadata as the pagination manager takes it. */
fun PaginationMeta.toPageMeta() = MetaPagination(currentPage, 0, lastPage, 0, 0, total)
