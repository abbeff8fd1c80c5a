/*
 * Page metadata holder. Being a data class, it gets value equality, copy and component functions.
 */
package unnamed

data class MetaPagination(
    val currentPage: Int,
    val from: Int,
    val lastPage: Int,
    val perPage: Int,
    val to: Int,
    val total: Int
)
