package unnamed

import java.util.LinkedList

interface PendingActionQueue {
    /**
     * Takes the target list and the action, and reports a Boolean result.
     */
    fun enqueue(queue: LinkedList<*>, action: () -> Unit): Boolean
    fun flush()
}
