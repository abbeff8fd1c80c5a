/*
 * Sends analytics to Firebase Analytics and fetches the instance for the context on every call.
 * trackEvent logs a named event, logEvent sets user properties and trackScreen sets the user id.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(val context: Context) : MapEventAnalyticsTracker {
    override fun trackEvent(name: String, params: Map<String, Any>?) {
        FirebaseAnalytics.getInstance(context).logEvent(
            name,
            params?.let {
                Bundle().apply {
                    for (key in params.keys) {
                        when (val value = params[key]) {
                            is String -> putString(key, value)
                            is Int -> putInt(key, value)
                            is Float -> putFloat(key, value)
                            is Double -> putDouble(key, value)
                            is Long -> putLong(key, value)
                            is Boolean -> putBoolean(key, value)
                        }
                    }
                }
            }
        )
    }

    override fun logEvent(metadata: Map<String, Any?>, isUserSet: Boolean) {
        for (entry in metadata.entries) {
            // Each entry becomes a user property; a null value is stored as the text null because
            // toString is called on it.
            FirebaseAnalytics.getInstance(context).setUserProperty(entry.key, entry.value.toString())
        }
    }

    override fun trackScreen(id: String) {
        FirebaseAnalytics.getInstance(context).setUserId(id)
    }
}
