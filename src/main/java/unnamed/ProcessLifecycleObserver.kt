package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Registered on the process lifecycle by the application; tells the session service when the app
 * comes to the foreground and goes to the background.
 */
class ProcessLifecycleObserver(private val sessionService: SessionService) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        sessionService.foreground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        sessionService.foreground = false
    }
}
