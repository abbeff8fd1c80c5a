/*
 * Adapts a plain java.util.concurrent.Executor into a coroutine dispatcher with delay support.
 * Dispatch and delayed scheduling go to the executor first. Delays fall back to DefaultDelay when
 * the executor cannot schedule, and dispatch falls back to DefaultValues.fallbackDispatcher when
 * the executor rejects the task. On rejection the Job in the coroutine context is cancelled with a
 * CancellationException that wraps the RejectedExecutionException. Two dispatchers are equal only
 * when they wrap the same executor instance.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext

class ExecutorDispatcher(
    val executor: Executor
) : Dispatcher(), DelayProvider {

    init {
        // Turns the pool's policy on through reflection when available; failures are ignored.
        try {
            // Only a ScheduledThreadPoolExecutor gets this step. The safe call skips it when the
            // reflected handle is null.
            val pool = executor as? ScheduledThreadPoolExecutor
            if (pool != null) {
                ExecutorReflection.setRemoveOnCancelPolicy?.invoke(pool, true)
            }
        } catch (e: Throwable) {
        }
    }

    override fun schedule(timeMillis: Long, continuation: Continuation2) {
        var future: ScheduledFuture<*>? = null
        val service = executor as? ScheduledExecutorService
        // Executors that cannot schedule leave future null, so the delay goes through DefaultDelay
        // below.
        if (service != null) {
            try {
                future = service.schedule(
                    DispatchRunnable(9, this, continuation), timeMillis, TimeUnit.MILLISECONDS
                )
            } catch (e: RejectedExecutionException) {
                val cancellation = CancellationException("The task was rejected")
                cancellation.initCause(e)
                // Cancels the waiting coroutine's Job, if any, and then still falls back to
                // DefaultDelay, because future stays null.
                continuation.context.get(Job.Key)?.cancel(cancellation)
            }
        }

        if (future != null) {
            // Ties the scheduled future to the continuation's cancellation through a
            // CancellableHandler.
            continuation.invokeOnCancellation(CancellableHandler(future, 0))
        } else {
            DefaultDelay.schedule(timeMillis, continuation)
        }
    }

    override fun scheduleDelayed(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ): Disposable {
        var future: ScheduledFuture<*>? = null
        val service = executor as? ScheduledExecutorService
        if (service != null) {
            try {
                future = service.schedule(block, timeMillis, TimeUnit.MILLISECONDS)
            } catch (e: RejectedExecutionException) {
                val cancellation = CancellationException("The task was rejected")
                cancellation.initCause(e)
                context.get(Job.Key)?.cancel(cancellation)
            }
        }
        // A rejected or unsupported schedule still returns a usable Disposable from DefaultDelay.
        return if (future != null) FutureDisposable(future) else DefaultDelay.scheduleDelayed(timeMillis, block, context)
    }

    /**
     * Executors that are not an ExecutorService are left running.
     */
    override fun close() {
        (executor as? ExecutorService)?.shutdown()
    }

    override fun equals(other: Any?): Boolean =
        other is ExecutorDispatcher && other.executor === executor

    /**
     * Identity hash of the executor, matching the reference comparison in equals.
     */
    override fun hashCode(): Int = System.identityHashCode(executor)

    override fun toString(): String = executor.toString()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        try {
            executor.execute(block)
        } catch (e: RejectedExecutionException) {
            val cancellation = CancellationException("The task was rejected")
            cancellation.initCause(e)
            context.get(Job.Key)?.cancel(cancellation)
            // The block still runs on the fallback dispatcher after the Job is cancelled, so it is
            // not dropped.
            DefaultValues.fallbackDispatcher.dispatch(context, block)
        }
    }
}
