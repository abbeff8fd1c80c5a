package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import genesis.nebula.core.logger.elk.processor.worker.LogSyncWorker
import javax.inject.Provider

/**
 * The WorkManager worker factory the application hands to WorkManager's configuration: it makes
 * the ELK logger's LogSyncWorker with its sync manager; for other workers WorkManager falls back to
 * its default factory.
 */
class AppWorkerFactory(private val logSyncManager: Provider<LogSyncManager>) : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? = when (workerClassName) {
        LogSyncWorker::class.java.name -> LogSyncWorker(appContext, workerParameters, logSyncManager.get())
        else -> null
    }
}
