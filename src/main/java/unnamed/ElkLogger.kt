package unnamed

import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import genesis.nebula.core.logger.elk.api.LogDataEntity
import genesis.nebula.core.logger.elk.cache.LoggerCacheDatabase
import genesis.nebula.core.logger.elk.processor.worker.LogSyncWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The ELK logger: keeps each record in the logger's cache and has LogSyncWorker ship the cache to
 * the back end once the device is online (one sync at a time; it sends until the cache is empty).
 */
class ElkLogger(
    private val context: Context,
    private val database: LoggerCacheDatabase,
    private val userCache: UserZodiacResolver,
    private val scope: CoroutineScope,
) {
    fun log(level: String, message: String, properties: String?) {
        val user = LogDataEntity.User(
            appVersion = "4.8.9", spend = null, spendLabel = null, id = userCache.user?.id, deviceId = null,
            osVersion = Build.VERSION.RELEASE, buildNumber = null,
        )
        val record = LogDataEntity(
            id = UUID.randomUUID().toString(), message = message, level = level, user = user, userProperties = null,
            logProperties = properties, logdate = System.currentTimeMillis(),
        )
        scope.launch {
            database.dao.insert(Gson().toJson(record))
            val sync = OneTimeWorkRequest.Builder(LogSyncWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context).enqueueUniqueWork(SYNC_WORK, ExistingWorkPolicy.KEEP, sync)
        }
    }

    companion object {
        const val SYNC_WORK = "elk_log_sync"
    }
}
