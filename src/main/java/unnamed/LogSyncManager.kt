package unnamed

/**
 * Ships the logger's cached records to the back end and says how it went.
 */
interface LogSyncManager {
    suspend fun sync(): SyncResult
}
