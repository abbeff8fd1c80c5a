/*
 * Runs one log sync pass as a WorkManager coroutine job and maps its outcome to a work result.
 * Retry and recoverable outcomes are retried while runAttemptCount is below 10, then end in
 * failure. A fatal error ends as success with its message in the output data, so WorkManager does
 * not retry it. Sent and dropped counts are reported as progress or output.
 */
package genesis.nebula.logger.elk.processor.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import unnamed.LogSyncFatalError
import unnamed.LogSyncManager
import unnamed.LogSyncManagerImpl
import unnamed.LogSyncRecoverableFailure
import unnamed.LogSyncRetry
import unnamed.LogSyncSuccess

class LogSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val syncManager: LogSyncManager
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // The cast requires the injected manager to be LogSyncManagerImpl; any other
        // implementation throws ClassCastException here.
        val result = (syncManager as LogSyncManagerImpl).sync()
        return when (result) {
            is LogSyncRetry -> {
                // runAttemptCount starts at 0, so attempts 0 through 9 retry and the attempt with
                // count 10 fails.
                if (runAttemptCount < 10) {
                    Result.retry()
                } else {
                    Result.failure()
                }
            }
            is LogSyncFatalError -> Result.success(
                Data.Builder()
                    .putString(
                        "errorFatal",
                        result.cause.message ?: "Unknown error"
                    )
                    .build()
            )
            is LogSyncRecoverableFailure -> {
                if (runAttemptCount < 10) {
                    // Partial counts are published as progress before the retry, because a retry
                    // result carries no output data.
                    setProgress(
                        Data.Builder()
                            .putInt("successCount", result.sendSuccessCount)
                            .putInt("droppedCount", result.sendDroppedCount)
                            .build()
                    )
                    Result.retry()
                } else {
                    // After the last attempt the counts and the cause message go into the failure
                    // output instead.
                    Result.failure(
                        Data.Builder()
                            .putInt("successCount", result.sendSuccessCount)
                            .putInt("droppedCount", result.sendDroppedCount)
                            .putString(
                                "errorRecoverableFailure",
                                result.cause.message ?: "Unknown error"
                            )
                            .build()
                    )
                }
            }
            is LogSyncSuccess -> {
                // Drop causes are stored as a string array next to the counts.
                Result.success(
                    Data.Builder()
                        .putInt("successCount", result.sendSuccessCount)
                        .putInt("droppedCount", result.sendDroppedCount)
                        .putStringArray("dropsCauses", result.droppedCauses.toTypedArray())
                        .build()
                )
            }
        }
    }
}
