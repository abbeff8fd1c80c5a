/*
 * Converts pagination between entity and domain forms field by field. A null type and null tokens
 * pass through unchanged.
 */
package genesis.nebula.data.entity.pagination

import genesis.nebula.model.horoscope.Pagination

fun PaginationEntity.toDomain(): Pagination {
    return Pagination(
        perPage = perPage,
        currentPageTotal = currentPageTotal,
        total = total,
        type = type?.toDomain(),
        next = next,
        prev = prev
    )
}

fun Pagination.toEntity(): PaginationEntity {
    return PaginationEntity(
        perPage = perPage,
        currentPageTotal = currentPageTotal,
        total = total,
        type = type?.toEntity(),
        next = next,
        prev = prev,
    )
}

/**
 * Throws IllegalArgumentException if a domain constant has no entity constant of the same name.
 */
fun Pagination.Type.toEntity(): PaginationEntity.Type {
    return PaginationEntity.Type.valueOf(name)
}
