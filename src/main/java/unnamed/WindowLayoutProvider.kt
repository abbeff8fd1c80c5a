/*
 * Connects the window layout component to callbacks. One ActivityLayoutListener is registered per
 * activity; it maps each layout change, passes it to all of that activity's callbacks and replays
 * the last one to callbacks added later. Two maps guarded by one lock link each activity to its
 * listener and each callback to its activity. Removal uses them to find the listener, and
 * unregisters it from the component once its activity has no callbacks left.
 */
package unnamed

import android.app.Activity
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.extensions.layout.WindowLayoutInfo
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.concurrent.withLock

class WindowLayoutProvider(
    private val windowLayoutComponent: WindowLayoutComponent
) : PaymentFlowLauncher {

    private val lock = ReentrantLock()

    private val activityListeners =
        mutableMapOf<Activity, ActivityLayoutListener>()

    private val callbacks =
        mutableMapOf<ValueConsumer<WindowLayoutData>, Activity>()

    /**
     * If the activity already has a listener, it only gains the callback. Otherwise a new listener
     * is stored, given the callback and registered with the component.
     */
    override fun launch(
        activity: Activity,
        executor: CallbackExecutor,
        callback: LayoutInfoCallback
    ) {
        lock.withLock {
            activityListeners[activity]?.apply {
                addListener(callback)
                callbacks[callback] = activity
            } ?: ActivityLayoutListener(activity).apply {
                activityListeners[activity] = this
                callbacks[callback] = activity
                addListener(callback)
                windowLayoutComponent.addWindowLayoutInfoListener(
                    activity,
                    this
                )
            }
        }
    }


    override fun setResultListener(callback: ValueConsumer<WindowLayoutData>) {
        lock.withLock {
            // Unknown callbacks, or callbacks whose activity has no listener, return without
            // change.
            val activity = callbacks[callback] ?: return
            val activityListener = activityListeners[activity] ?: return
            activityListener.removeListener(callback)
            callbacks.remove(callback)
            // Unregisters from the component only after the last callback for that activity is
            // removed.
            if (activityListener.isListenersEmpty()) {
                activityListeners.remove(activity)
                windowLayoutComponent.removeWindowLayoutInfoListener(
                    activityListener
                )
            }
        }
    }

    private class ActivityLayoutListener(
        private val activity: Activity
    ) : Consumer<WindowLayoutInfo> {

        private val lock = ReentrantLock()

        /**
         * A set, so adding the same callback twice stores it once.
         */
        private val listeners = mutableSetOf<ValueConsumer<WindowLayoutData>>()
        private var lastInfo: WindowLayoutData? = null

        fun addListener(callback: LayoutInfoCallback) {
            lock.withLock {
                // A callback added after a layout has arrived gets the cached info immediately,
                // before it joins the set.
                lastInfo?.let { info ->
                    callback.accept(info)
                }
                listeners.add(callback)
            }
        }

        fun removeListener(listener: ValueConsumer<WindowLayoutData>) {
            lock.withLock {
                listeners.remove(listener)
            }
        }

        fun isListenersEmpty(): Boolean {
            return listeners.isEmpty()
        }

        override fun accept(value: WindowLayoutInfo) {
            lock.withLock {
                // Each raw layout is mapped once, cached as lastInfo, then passed to every
                // listener while the lock is held.
                val info = WindowLayoutMapper.map(activity, value)
                lastInfo = info
                listeners.forEach { listener ->
                    listener.accept(info)
                }
            }
        }
    }
}
