package unnamed

import com.google.gson.JsonParser
import genesis.nebula.core.logger.elk.api.LogApi
import retrofit2.HttpException

/**
 * Sends the cached records in batches, oldest first, and takes each batch out of the cache once the
 * back end has it. A batch the back end refuses (4xx) is dropped with its cause; a network failure
 * or a server error stops the run and leaves the rest for the next one.
 */
class LogSyncManagerImpl(
    private val dao: LoggerCacheDao,
    private val api: LogApi,
) : LogSyncManager {

    override suspend fun sync(): SyncResult {
        var sent = 0
        var dropped = 0
        val causes = ArrayList<String>()
        while (true) {
            val logs = try {
                dao.getLogs(BATCH_SIZE)
            } catch (e: Exception) {
                return SyncFatalError(e)
            }
            if (logs.isEmpty()) return SyncSuccess(sent, dropped, causes)
            try {
                api.sendLogs(logs.map { JsonParser.parseString(it.data) })
                sent += logs.size
            } catch (e: HttpException) {
                if (e.code() !in 400..499) return stopped(sent, dropped, e)
                dropped += logs.size
                causes += "${e.code()} ${e.message()}"
            } catch (e: Exception) {
                return stopped(sent, dropped, e)
            }
            dao.delete(logs.map { it.id })
        }
    }

    private fun stopped(sent: Int, dropped: Int, error: Exception): SyncResult =
        if (sent + dropped == 0) SyncRetry else SyncRecoverableError(sent, dropped, error)

    private companion object {
        const val BATCH_SIZE = 50
    }
}
