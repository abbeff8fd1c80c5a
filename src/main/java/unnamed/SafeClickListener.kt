package unnamed

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click, but not again for a click within a second of the last one it ran for. */
class SafeClickListener(private val action: () -> Unit) : View.OnClickListener {

    private var lastClick = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < INTERVAL_MS) return
        lastClick = now
        action()
    }

    private companion object {
        const val INTERVAL_MS = 1000L
    }
}
