package unnamed

/**
 * One log record waiting in the logger's cache (table cached_logs): the record's JSON as it is sent.
 */
data class CachedLog(
    val id: Long,
    val data: String,
)
