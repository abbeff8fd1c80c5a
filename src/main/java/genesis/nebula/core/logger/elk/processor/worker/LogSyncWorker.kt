/*
 * WorkManager job that runs one sync pass through LogSyncManager and maps the outcome to a work
 * Result. A success reports counts and drop causes as output data. A fatal error also ends as
 * success, carrying only its message. Retry and recoverable outcomes are retried until the attempt
 * limit is reached, and then the work fails. A recoverable error also publishes partial counts as
 * progress before each retry.
 */
package genesis.nebula.core.logger.elk.processor.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import unnamed.LogSyncManager
import unnamed.SyncFatalError
import unnamed.SyncRecoverableError
import unnamed.SyncRetry
import unnamed.SyncSuccess

internal class LogSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val syncManager: LogSyncManager,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return when (val result = syncManager.sync()) {
            is SyncSuccess -> {
                Result.success(
                    Data.Builder()
                        .putInt("successCount", result.successCount)
                        .putInt("droppedCount", result.droppedCount)
                        .putStringArray("dropsCauses", result.dropsCauses.toTypedArray())
                        .build(),
                )
            }
            is SyncFatalError -> {
                // Returning success stops WorkManager from rescheduling a fatal sync. The cause is
                // reported only under errorFatal in the output data.
                Result.success(
                    Data.Builder()
                        .putString("errorFatal", result.error.message ?: "Unknown error")
                        .build(),
                )
            }
            is SyncRetry -> {
                // runAttemptCount starts at 0, so runs 0 through 9 are retried. The run with count
                // 10, the eleventh, returns failure.
                if (runAttemptCount < 10) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
            is SyncRecoverableError -> {
                if (runAttemptCount < 10) {
                    val partialProgress = Data.Builder()
                        .putInt("successCount", result.successCount)
                        .putInt("droppedCount", result.droppedCount)
                        .build()
                    // Progress is set before returning retry, so observers see the counts from
                    // this attempt until the next attempt replaces them.
                    setProgress(partialProgress)
                    Result.retry()
                } else {
                    // The final failure carries the last counts and the error message, so the
                    // outcome stays visible after retries stop.
                    Result.failure(
                        Data.Builder()
                            .putInt("successCount", result.successCount)
                            .putInt("droppedCount", result.droppedCount)
                            .putString("errorRecoverableFailure", result.error.message ?: "Unknown error")
                            .build(),
                    )
                }
            }
        }
    }
}
