/*
 * Abstract task loop: subclasses supply the worker thread. Delayed tasks go to BackgroundExecutor
 * unless reschedule is overridden.
 */
package unnamed

abstract class TaskDispatcher : TaskLoop() {

    abstract fun getWorkerThread(): Thread

    open fun reschedule(delayMillis: Long, block: TaskQueueLoop.ScheduledTask) {
        BackgroundExecutor.scheduleTask(delayMillis, block)
    }
}
