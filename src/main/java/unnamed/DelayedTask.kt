/*
 * Runnable with a mutable delay and executor; the no-argument form uses zero delay and the default
 * context.
 */
package unnamed

abstract class DelayedTask(
    var delayMillis: Long,
    var executor: TaskContext,
) : Runnable {
    constructor() : this(0L, ExecutorDefaults.defaultContext)
}
