/*
 * Event loop base whose loopThread is the thread given at construction.
 */
package unnamed

class ThreadWrapper(private val thread: Thread) : EventLoopBase() {
    override fun loopThread(): Thread = thread
}
