package unnamed

/**
 * The logger's cache of records not yet shipped, oldest first.
 */
interface LoggerCacheDao {
    fun insert(data: String)

    fun getLogs(limit: Int): List<CachedLog>

    fun delete(ids: List<Long>)
}
