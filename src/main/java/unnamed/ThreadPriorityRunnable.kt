/*
 * Sets the running thread's priority to 10, which equals Thread.MAX_PRIORITY; subclasses that
 * override run keep this only if they call super.
 */
package unnamed

open class ThreadPriorityRunnable: Runnable {
    override fun run() {
        Thread.currentThread().priority = 10
    }
}
