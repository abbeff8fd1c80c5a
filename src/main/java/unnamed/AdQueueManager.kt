/*
 * Shows ads from a queue of entries through the controller, where each entry holds its own queue
 * of placements, and runs a completion callback once the entries run out. runOrDefer first offers
 * the queue to the policy. If that returns true, it stops there. Otherwise it stores the queue and
 * callback, logs a tap for the first placement and starts advanceQueue. Controller callbacks are
 * moved onto the UI thread, and onClosed clears the current state and advances to the next entry.
 */
package unnamed

import genesis.nebula.module.activity.MainActivity
import java.util.LinkedList
import java.util.Queue

class AdQueueManager(
    val controller: AdController,
    val sessionStore: AdSessionStore,
    val policy: PendingActionQueue,
    val tracker: AnalyticsService,
    val activity: MainActivity
) : AdController.Listener, ScreenLifecycle {

    var currentPlacement: AdPlacement? = null
    var pendingQueue = LinkedList<UnitQueue>() as Queue<UnitQueue>
    var currentEntry: UnitQueue? = null
    var onDone: (() -> Unit)? = null

    override fun setVisible(isVisible: Boolean) {
        controller.setVisible(isVisible)
    }

    override fun onAdResult(result: AdResult) {
        activity.runOnUiThread { sessionStore.reportAdResult(result) }
    }

    override fun onClosed() {
        activity.runOnUiThread {
            currentPlacement = null
            currentEntry = null
            advanceQueue()
        }
    }

    override fun onShown() {
        activity.runOnUiThread { sessionStore.reportAdShown() }
    }

    override fun onClicked() {
        activity.runOnUiThread { sessionStore.reportAdClicked() }
    }

    override fun runOrDefer(queue: LinkedList<UnitQueue>, onDone: (() -> Unit)?) {
        // A true result from enqueue ends the call here and leaves pendingQueue and onDone
        // untouched.
        if (policy.enqueue(queue, onDone ?: {})) {
            return
        }
        pendingQueue = queue
        this.onDone = onDone
        // peek leaves both queues intact, and the tap is logged only when the first entry has a
        // first unit.
        queue.peek()?.units?.peek()?.placementId?.let { placementId ->
            tracker.logEvent(
                AdEvent.AdWatchTapEvent(
                    placementId = placementId,
                    context = AdEvent.AdContext.Ironsource
                )
            )
        }
        advanceQueue()
    }


    fun advanceQueue() {
        val item = pendingQueue.poll()
        if (item == null) {
            onQueueEmpty()
            return
        }
        currentEntry = item
        showNextPlacement()
    }

    fun showNextPlacement() {
        val entry = currentEntry
        // Only the head unit is polled, and an entry with no units is handled as an empty queue.
        val placement = entry?.units?.poll()
        if (entry == null || placement == null) {
            onQueueEmpty()
            return
        }
        controller.showPlacement(placement, this)
        currentPlacement = placement
    }

    fun onQueueEmpty() {
        currentPlacement = null
        currentEntry = null
        val hasPending = pendingQueue.isNotEmpty()
        if (!hasPending) {
            // The callback is cleared after it runs, so it fires once per stored queue.
            onDone?.invoke()
            onDone = null
            return
        }
        if (hasPending) {
            advanceQueue()
        }
    }

    override fun init() {
        controller.initialize()
    }

    override fun onPause() {
        controller.onPause()
    }

    override fun onResume() {
        controller.onResume()
    }
}
