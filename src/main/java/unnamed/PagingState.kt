/*
 * Mutable paging counters, all starting at false or zero.
 */
package unnamed

class PagingState {
    var hasMore: Boolean = false
    var page: Int = 0
    var pageSize: Int = 0
    var total: Int = 0
    var loadedCount: Int = 0
}
