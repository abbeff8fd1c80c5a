/*
 * Binding wraps the notification callback in a CallbackAdapter and stores it in v1.n; destroy sets
 * it back to null, and handleIntent does nothing.
 */
package unnamed

import android.content.Intent
import com.onesignal.v1

class PushIntentHandler : IntentViewer {

    override fun handleIntent(intent: Intent) {
    }

    override fun bindCallback(callback: NotificationCallback) {
        val handler = CallbackAdapter(23, callback)
        v1.T(true)
        v1.n = handler
        if (v1.o_2) {
            v1.h()
        }
    }

    override fun destroy() {
        v1.n = null
    }
}
