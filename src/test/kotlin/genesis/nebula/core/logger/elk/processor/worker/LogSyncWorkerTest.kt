package genesis.nebula.core.logger.elk.processor.worker

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import genesis.nebula.start.startProgram
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import unnamed.ElkLogger
import java.net.ServerSocket

/**
 * The ELK logger: a crash the app's handler sees is kept in the logger's cache, and LogSyncWorker,
 * made by the app's worker factory and run by WorkManager's test driver once the device is online,
 * ships it to the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LogSyncWorkerTest {

    private val backend = Backend().start()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = backend.close()

    /** Starts the program against [environment], with WorkManager's test driver over the app's worker factory. */
    private fun start(environment: String) {
        context.getSharedPreferences("genesis.nebula.preferences", Context.MODE_PRIVATE).edit()
            .putString("environment", environment).commit()
        val app = startProgram().application as Configuration.Provider
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder()
            .setWorkerFactory(app.workManagerConfiguration.workerFactory)
            .setExecutor(SynchronousExecutor())
            .build())
    }

    private fun crash(message: String) {
        Thread { throw IllegalStateException(message) }.apply { start(); join() }
    }

    private fun syncWork(): WorkInfo {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            WorkManager.getInstance(context).getWorkInfosForUniqueWork(ElkLogger.SYNC_WORK).get().firstOrNull()?.let { return it }
            check(System.currentTimeMillis() < end) { "no sync was enqueued" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Lets the sync run as the device comes online, and waits until the run has ended. */
    private fun runWhenOnline(): WorkInfo {
        val id = syncWork().id
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(id)
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            val work = WorkManager.getInstance(context).getWorkInfoById(id).get()!!
            if (work.state.isFinished || (work.state == WorkInfo.State.ENQUEUED && work.runAttemptCount > 0)) return work
            check(System.currentTimeMillis() < end) { "the sync did not end" }
            Thread.sleep(20)
        }
    }

    @Test
    fun aCrashIsShippedToTheBackEndOnceOnline() {
        start("http://localhost:${backend.port}/")
        crash("boom")
        assertEquals(WorkInfo.State.ENQUEUED, syncWork().state)
        assertTrue(synchronized(backend.api) { backend.api.logs.isEmpty() })

        val work = runWhenOnline()

        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
        val logs = synchronized(backend.api) { backend.api.logs.toList() }
        assertEquals(logs.size, work.outputData.getInt("successCount", -1))
        // The first of them: earlier tests' applications in this JVM left their crash handlers chained behind this one.
        val record = logs.first { it.get("message").asString.endsWith("boom") }
        assertEquals("error", record.get("level").asString)
        assertTrue(record.get("message").asString, record.get("message").asString.endsWith("java.lang.IllegalStateException: boom"))
        assertEquals("Android", record.get("platform").asString)
    }

    @Test
    fun anUnreachableBackEndKeepsTheRecordAndRetries() {
        val closedPort = ServerSocket(0).use { it.localPort }
        start("http://localhost:$closedPort/")
        crash("offline")

        val work = runWhenOnline()

        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(1, work.runAttemptCount)
    }
}
