/*
 * Contract for enqueuing an action into a given queue and incrementing a rewarded count.
 */
package unnamed

import java.util.LinkedList

interface PendingActionQueue {
    fun enqueue(queue: LinkedList<UnitQueue>, action: () -> Unit): Boolean
    fun incrementRewardedCount()
}
