package unnamed

import android.app.Activity
import androidx.window.layout.SidecarCompat
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** Updates listeners whenever there are changes to [WindowLayoutInfoHolder]. */
internal class WindowLayoutRegistry(
    sidecar: SidecarCompat?,
) : PaymentFlowLauncher {
    private val sidecar: ActivityListener? = sidecar
    private val callbacks = CopyOnWriteArrayList<LayoutCallbackEntry>()

    init {
        sidecar?.setExtensionCallback(SidecarListener())
    }

    override fun launch(
        activity: Activity,
        executor: LayoutExecutor,
        callback: LayoutInfoConsumer,
    ) {
        lock.withLock {
            // Without a sidecar, the callback gets empty layout info at once on the caller's
            // thread, inside the lock, and is never registered.
            val sidecar = sidecar ?: return callback.accept(WindowLayoutInfoHolder(DependencyCollection.EMPTY))
            // Checked before the add below; otherwise the new entry would always match itself.
            val hasSameActivity = callbacks.any { activity == it.activity }
            val callbackEntry = LayoutCallbackEntry(activity, executor, callback)
            callbacks.add(callbackEntry)
            // If an activity has been registered previously, we will trigger a callback immediately.
            if (hasSameActivity) {
                // Finds an earlier entry for this activity, since the new one was appended last.
                // If that entry has no lastInfo yet, nothing is emitted now, and SidecarListener
                // delivers the first value later.
                val lastInfo = callbacks
                    .firstOrNull { activity == it.activity }
                    ?.lastInfo
                lastInfo?.let { info ->
                    callbackEntry.lastInfo = info
                    executor.execute(ViewListener(24, callbackEntry, info))
                }
            } else {
                // Requesting the initial layout info for the window from sidecar.
                sidecar.onListenerAdded(activity)
            }
        }
    }

    override fun setResultListener(callback: ValueConsumer<WindowLayoutInfoHolder>) {
        lock.withLock {
            val sidecar = sidecar ?: return
            // Matches by reference. The sidecar stops listening only when no remaining entry uses
            // that activity.
            val callbacksToRemove = callbacks
                .filter { it.callback === callback }
            callbacks.removeAll(callbacksToRemove)

            callbacksToRemove
                .forEach { entry ->
                    val activity = entry.activity
                    // Check if the activity is still registered in listeners
                    val isActivityRegistered = callbacks.any { activity == it.activity }
                    // If the activity is no longer registered, unregister it from sidecar
                    if (!isActivityRegistered) {
                        sidecar.onListenerRemoved(activity)
                    }
                }
        }
    }

    /** Listener that forwards layout changes from sidecar to the callbacks of the affected activity. */
    inner class SidecarListener : ActivityListener.ResultListener {
        /**
         * Updates all listeners that are associated with [activity] that [info] has
         * changed for that activity.
         */
        override fun onResult(activity: Activity, info: WindowLayoutInfoHolder) {
            // Runs outside the lock. CopyOnWriteArrayList iterates over a snapshot, so concurrent
            // adds or removals cannot throw here.
            callbacks
                .filter { callback -> callback.activity == activity }
                .forEach { callbackItem ->
                    callbackItem.lastInfo = info
                    // Each callback runs on its own executor. lastInfo is cached so later
                    // subscribers for the same activity receive it immediately.
                    callbackItem.executor.execute(ViewListener(24, callbackItem, info))
                }
        }
    }

    companion object {
        @Volatile
        var instance: WindowLayoutRegistry? = null

        /**
         * Lives in the companion, so every instance shares this one lock.
         */
        val lock = ReentrantLock()

    }

    /** @property lastInfo keeps the cached value to be emitted to new subscribers
     */
    class LayoutCallbackEntry(
        /**
         * The [Activity] that registered the callback.
         */
        val activity: Activity,
        executor: LayoutExecutor,
        callback: LayoutInfoConsumer,
    ) {
        /**
         * The [Executor] associated with the listening activity.
         */
        val executor: Executor = executor

        /**
         * The callback that must be invoked on a thread managed by [executor].
         */
        val callback: ValueConsumer<WindowLayoutInfoHolder> = callback

        var lastInfo: WindowLayoutInfoHolder? = null
    }
}
