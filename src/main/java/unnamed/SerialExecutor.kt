/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor.
 */
package unnamed

import java.util.ArrayDeque
import java.util.concurrent.Executor

internal class SerialExecutor(
    private val executor: Executor,
) : Executor {

    private val tasks: ArrayDeque<Runnable> = ArrayDeque()
    private val lock = Any()
    private var active: Runnable? = null

    private fun scheduleNext() {
        synchronized(lock) {
            // poll returns null on an empty queue, which marks the executor as idle again.
            active = tasks.poll()
            active?.let { executor.execute(it) }
        }
    }

    override fun execute(command: Runnable) {
        synchronized(lock) {
            // Each wrapped task schedules the next one in finally, so a task that throws does not
            // stall the queue.
            tasks.offer {
                try {
                    command?.run()
                } finally {
                    scheduleNext()
                }
            }
            // A new run starts only when the executor is idle. Otherwise the running task's
            // finally block picks this task up.
            if (active == null) {
                scheduleNext()
            }
        }
    }
}
