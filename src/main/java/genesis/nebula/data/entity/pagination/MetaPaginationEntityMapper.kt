/*
 * Maps a pagination entity to domain PaginationMeta, copying page counters and converting
 * sortingResult only when present, else keeping null.
 */
@file:JvmName("MetaPaginationEntityKt")

package genesis.nebula.data.entity.pagination

import genesis.nebula.data.entity.astrologer.toDomain

import unnamed.PaginationMeta

fun MetaPaginationEntity.toDomain() =
    PaginationMeta(
        currentPage = currentPage,
        lastPage = lastPage,
        total = total,
        sortingResult = sortingResult?.toDomain()
    )
