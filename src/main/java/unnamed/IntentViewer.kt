/*
 * Contract for a component that takes Intents, accepts a notification callback and can be
 * destroyed.
 */
package unnamed

import android.content.Intent
import ob.co.infrastructure.notification.model.Notification

interface IntentViewer {

    fun handleIntent(intent: Intent?)

    fun bindCallback(bus: (Notification) -> Unit)

    fun destroy()

}
