/*
 * Runs queued DispatchedTasks one at a time from a ring buffer whose indices wrap by masking,
 * which requires the element array length to be a power of two. Doubling on overflow keeps that
 * true. A single Long holds two counters: unconfined users in the upper 32 bits and the others in
 * the lower bits. When the count drops to zero or below, shutdown runs, but only if a
 * non-unconfined user was ever registered.
 */
package unnamed

abstract class TaskLoop : TaskDispatcher2() {
    @JvmField
    var refCount = 0L

    @JvmField
    var isClosed = false

    @JvmField
    var taskQueue: ObjectDeque<DispatchedTask<*>>? = null

    fun enqueueTask(task: DispatchedTask<*>) {
        val queue = taskQueue ?: ObjectDeque<DispatchedTask<*>>().also { taskQueue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Masking wraps the index; e.g. with 8 slots, tail 7 advances to 0.
        queue.tail = (tail + 1) and (elements.size - 1)
        val head = queue.head
        if (queue.tail == head) {
            // The ring buffer is full: double it and unroll it so that the head lands at index 0
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            // For example, with 8 slots and head 3, old slots 3..7 move to 0..4 and slots 0..2
            // move to 5..7; the tail then becomes 8, the first free slot of the 16.
            elements.copyInto(newElements, destinationOffset = elements.size - head, endIndex = head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    fun processNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val head = queue.head
        var nextTask: DispatchedTask<*>? = null
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Clearing the slot keeps a finished task from staying reachable through the array.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            nextTask = element as DispatchedTask<*>
        }
        if (nextTask == null) return false
        nextTask.run()
        return true
    }

    /**
     * Returns 0 right after running a task, so the caller polls again at once, and Long.MAX_VALUE
     * when the queue is empty or was never created.
     */
    open fun getNextEventTime(): Long = if (processNextTask()) 0 else Long.MAX_VALUE

    fun incrementRefCount(unconfined: Boolean) {
        // Adding 2^32 counts an unconfined user in the upper half, so the two counts don't mix;
        // e.g. one unconfined and two other users give 4294967298.
        refCount += if (unconfined) (1L shl 32) else 1
        if (!unconfined) isClosed = true
    }


    fun decrementRefCount(unconfined: Boolean) {
        refCount -= if (unconfined) (1L shl 32) else 1

        // Any remaining user in either half keeps the count above zero, so shutdown waits for all
        // of them.
        if (refCount > 0) return
        if (isClosed) shutdown()
    }

    open fun shutdown() {}
}
