/*
 * Read-only pagination counters plus an optional sorting result, all fixed at construction.
 */
package genesis.nebula.model.horoscope

import unnamed.AstrologersSortingResult

class MetaPaginationDTO(
    val currentPage: Int,
    val from: Int,
    val lastPage: Int,
    val perPage: Int,
    val to: Int,
    val total: Int,
    val sortingResult: AstrologersSortingResult?,
)
