package unnamed

/**
 * The balance repository's in-memory counters, kept for the app's run.
 */
class BalanceCache {
    var loadedCount = 0
    var pageSize = 0
    var total = 0
    var hasMore = false
    var page = 0
}
