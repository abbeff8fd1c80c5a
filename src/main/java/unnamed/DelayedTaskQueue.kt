/*
 * Queues screen transitions ordered by typeId and shows them one at a time on the main thread,
 * each after its own delay. setState inserts a transition and, when nothing is current, schedules
 * the head through a PopupRunnable. onDismiss advances to the next entry or, when the queue is
 * empty, clears current and posts PriorityScreensIdleEvent. play registers this queue as
 * navigation callback on every engine.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.LinkedList

class DelayedTaskQueue(val engines: List<PopupListener>) :
    PlaybackController, PopupListener.NavigationCallback {

    val queue = LinkedList<FragmentTransition>()
    val handler = Handler(Looper.getMainLooper())

    var current: FragmentTransition? = null

    override fun setState(transition: FragmentTransition) {
        // Inserts before the first entry with a larger typeId, so equal ids keep arrival order;
        // e.g. ids [1, 3] plus 2 gives [1, 2, 3].
        val index = queue.indexOfFirst { it.typeId > transition.typeId }.takeIf { it >= 0 }
        queue.add(index ?: queue.size, transition)
        if (current == null) {
            current = queue.pollFirst()
            // Only the head is scheduled here; later entries wait until onDismiss advances the
            // queue.
            handler.postDelayed(PopupRunnable(this, current!!), current!!.durationMillis)
        }
    }

    override fun isPlaying(): Boolean {
        return queue.isEmpty() && current == null
    }

    override fun currentScreen(): FragmentTransition? {
        return current
    }

    override fun onDismiss() {
        queue.pollFirst()?.let {
            current = it
            handler.postDelayed(PopupRunnable(this, it), it.durationMillis)
        } ?: apply {
            current = null
            StickyEventBus.postEvent(PriorityScreensIdleEvent)
        }
    }

    override fun play() {
        engines.forEach {
            it.setCallback(this)
        }
    }
}
