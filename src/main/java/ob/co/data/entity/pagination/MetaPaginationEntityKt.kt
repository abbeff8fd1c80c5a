/*
 * Maps page metadata to the domain, keeping only the current page, last page, total and sorting
 * result.
 */
package ob.co.data.entity.pagination

import ob.co.data.entity.astrologer.toDomain
import unnamed.MetaPagination

fun MetaPaginationEntity.toDomain(): MetaPagination {
    return MetaPagination(
        currentPage = currentPage,
        lastPage = lastPage,
        total = total,
        sortingResult = sortingResult?.toDomain()
    )
}
