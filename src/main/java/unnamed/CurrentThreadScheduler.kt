/*
 * Gives each thread one lazily created ThreadScheduler wrapping that thread, kept in a ThreadLocal
 * so repeated reads on the same thread return the same instance.
 */
package unnamed

class CurrentThreadScheduler {

    companion object {
        private val threadScheduler: ThreadLocal<ThreadScheduler> = ThreadLocal()
        val currentThreadScheduler: ThreadScheduler
            get() {
                var scheduler = CurrentThreadScheduler.threadScheduler.get()
                if (scheduler == null) {
                    scheduler = ThreadWrapper(Thread.currentThread())
                    CurrentThreadScheduler.threadScheduler.set(scheduler)
                }
                return scheduler
            }
    }
}
