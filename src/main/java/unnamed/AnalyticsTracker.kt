/*
 * Sends analytics and handles user switches through the shared AppInstance. trackEvent posts base
 * fields, event name and data fields to "events/track", and logEvent hands the metadata to
 * sendAsync; both skip sending when checkAvailability() is false. For a new id, trackScreen
 * disables the old device token if logged in, deletes stored in-app messages, cancels the timer,
 * wipes auth state and credentials, stores the id, then reinitializes or reschedules the refresh.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject
import java.util.Timer

class AnalyticsTracker : MapEventAnalyticsTracker {
    override fun trackEvent(name: String, data: Map<String, Any>?) {
        val api = AppInstance.instance
        // With a null map dataFields stays null, and org.json's put with a null value removes the
        // key, so the posted body then has no dataFields entry.
        val dataFields = data?.let { JSONObject(it) }
        assertMainThread()
        if (api.checkAvailability()) {
            val requestSender = api.requestSender
            val body = JSONObject()

            try {
                requestSender.addBaseFields(body)
                body.put("eventName", name)
                body.put("dataFields", dataFields)
                requestSender.post("events/track", body)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    override fun logEvent(metadata: Map<String, Any?>, flag: Boolean) {
        val api = AppInstance.instance
        val json = JSONObject(metadata)
        if (api.checkAvailability()) {
            api.requestSender.sendAsync(json, false)
        }
    }

    override fun trackScreen(id: String) {
        val api = AppInstance.instance
        val currentUserId = api.userId
        // When the id already matches the current user id, no state changes.
        if (currentUserId != null && currentUserId == id) {
            api.sessionStore
        } else {
            api.sessionStore
            // Runs before the credentials are cleared below, so the disable request carries the
            // outgoing user's key, id and token.
            if (api.isLoggedIn) {
                val apiKey = api.apiKey
                val userId = api.userId
                val authToken = api.authToken
                api.sessionStore
                val params = DeviceTokenParams(
                    apiKey,
                    userId,
                    authToken,
                    api.context.getPackageName(),
                    DeviceTokenParams.Action.DISABLE
                )
                DeviceTokenTask().execute(params)
            }

            val inAppManager = api.inAppManager()
            assertMainThread()
            val storage = inAppManager.storage
            for (message in storage.getMessages()) {
                // The cast throws ClassCastException if storage holds anything other than an
                // InAppMessage.
                storage.removeMessage(message as InAppMessage)
            }
            inAppManager.notifyChanged()

            val timerHolder = api.timerHolder()
            val timer: Timer? = timerHolder.timer
            if (timer != null) {
                timer.cancel()
                timerHolder.timer = null
            }

            val requestSender = api.requestSender
            if (requestSender.processor == null) {
                // Created on demand so that clearAuthToken below always has a processor to act on.
                requestSender.processor = OnlineRequestProcessor()
            }

            val processor = requestSender.processor
            val holder = requestSender.holder as AppInstance.Holder
            val context = holder.outer.context
            processor.clearAuthToken()
            log("IterableApi", "Resetting authToken")
            holder.outer.authToken = null
            api.apiKey = null
            api.userId = id
            api.pendingEmail = null
            api.pendingToken = null
            api.refresh()
            // Checked after refresh(): when not logged in, a full initialize runs; otherwise only
            // the timer refresh is rescheduled.
            if (!api.isLoggedIn) {
                api.initialize(false)
            } else {
                api.timerHolder().scheduleRefresh()
            }
        }
    }
}
