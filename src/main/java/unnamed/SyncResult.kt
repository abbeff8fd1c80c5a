package unnamed

/** How one run of the log sync went (LogSyncWorker turns it into the work's result). */
sealed class SyncResult

/** Every cached record was sent, or dropped for the causes given. */
class SyncSuccess(val successCount: Int, val droppedCount: Int, val dropsCauses: List<String>) : SyncResult()

/** The cache itself failed; trying again would not help. */
class SyncFatalError(val error: Throwable) : SyncResult()

/** Nothing could be sent this time; the records stay for the next run. */
object SyncRetry : SyncResult()

/** Some records went out before the sending failed; the rest stay for the next run. */
class SyncRecoverableError(val successCount: Int, val droppedCount: Int, val error: Throwable) : SyncResult()
