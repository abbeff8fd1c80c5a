/*
 * Converts pagination between entity and domain form in both directions. Fields are passed
 * positionally in constructor order, and the nullable mode is mapped by enum constant name.
 */
package ob.co.data.entity.pagination

import genesis.nebula.model.horoscope.Pagination

fun PaginationEntity.toDomain(): Pagination = Pagination(
    this.perPage,
    this.currentPageTotal,
    this.total,
    this.type?.toDomain(),
    this.next,
    this.prev
)

fun Pagination.Type.toEntity(): PaginationEntity.Type =
    PaginationEntity.Type.valueOf(name)

fun Pagination.toEntity(): PaginationEntity = PaginationEntity(
    this.perPage,
    this.currentPageTotal,
    this.total,
    this.type?.toEntity(),
    this.next,
    this.prev
)
