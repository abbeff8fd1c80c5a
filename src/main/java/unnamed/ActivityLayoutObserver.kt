/*
 * Keeps one global-layout listener per activity. The companion registry maps the activity's hash
 * code to an observer: register creates or reuses it and attaches it to the root view's tree
 * observer, and unregister removes it and detaches it. Attaching dispatches a layout at once, and
 * every later global layout does the same by running a LayoutRunnable on the main thread. Each
 * entry point returns early while CrashGuard.isCrashing is true and hands thrown errors to
 * CrashGuard.handleThrowable.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class ActivityLayoutObserver(
    activity: Activity
) : ViewTreeObserver.OnGlobalLayoutListener {

    companion object Registry {
        /**
         * Holds observers strongly until unregister. Two activities with equal hash codes would
         * share one entry.
         */
        private val observers = HashMap<Int, ActivityLayoutObserver>()

        fun register(activity: Activity) {
            val key = activity.hashCode()
            val observer = observers.getOrPut(key) { ActivityLayoutObserver(activity) }
            observer.attach()
        }

        fun unregister(activity: Activity) {
            val observer = observers.remove(activity.hashCode()) ?: return
            observer.detach()
        }
     }

    /**
     * Weak, so the static registry does not keep the activity reachable. get() can return null
     * after collection, and attach and detach treat that as having no root.
     */
    val activityRef: WeakReference<Activity> = WeakReference(activity)
    val handler = Handler(Looper.getMainLooper())
    val attached = AtomicBoolean(false)

    private fun attach() {
        if (CrashGuard.isCrashing(this)) return
        try {
            // getAndSet makes a repeated register a no-op while attached.
            if (attached.getAndSet(true)) return

            // Every exit before the listener is added resets the flag, so a later register can
            // retry.
            val root = ViewHelper.getRootView(activityRef.get()) ?: run { attached.set(false); return }
            val vto = root.viewTreeObserver
            if (!vto.isAlive) { attached.set(false); return }

            vto.addOnGlobalLayoutListener(this)

            // Dispatch current layout immediately
            dispatchLayout()
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }

    private fun detach() {
        if (CrashGuard.isCrashing(this)) return
        try {
            // The flag is cleared before the root lookup, so a vanished root still leaves the
            // observer marked as detached.
            if (!attached.getAndSet(false)) return

            val root = ViewHelper.getRootView(activityRef.get()) ?: return
            val vto = root.viewTreeObserver
            if (!vto.isAlive) return

            vto.removeOnGlobalLayoutListener(this)
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }

    fun dispatchLayout() {
        if (CrashGuard.isCrashing(this)) return
        try {
            val task = LayoutRunnable(this, 26)
            // Run directly on the main thread, otherwise post to it
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                task.run()
            } else {
                // Off the main thread the task is posted to the main looper, so it runs after this
                // call returns.
                handler.post(task)
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }

    override fun onGlobalLayout() {
        if (CrashGuard.isCrashing(this)) return
        try {
            dispatchLayout()
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(this, e)
        }
    }
}
