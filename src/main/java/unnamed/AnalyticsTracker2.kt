/*
 * Sends analytics for three kinds of call, choosing the backend by the constructor's type each
 * time. For type 0, trackEvent copies the property map into a JSONObject. For the same type,
 * logEvent turns traits into set or set-once operations sent as one identify event, and
 * trackScreen posts a SetUserIdTask. The type is the only state kept between calls.
 */
package unnamed

import org.json.JSONObject

// Type 0 reports to the analytics client; any other type only forwards user properties to OneSignal
class AnalyticsTracker2(private val type: Int) : AnalyticsSink {
    override fun trackEvent(eventName: String, properties: Map<String, Any?>?) {
        when (type) {
            0 -> {
                // A null map is passed on as null properties, not as an empty JSONObject.
                if (properties == null) {
                    Analytics.get().trackEvent(eventName, null)
                } else {
                    val instance = Analytics.get()
                    val eventProperties = JSONObject()
                    // Entries are copied one at a time, and each value goes to JSONObject.put
                    // unconverted.
                    for (key in properties.keys) {
                        eventProperties.put(key, properties[key])
                    }
                    instance.trackEvent(eventName, eventProperties)
                }
            }
            else -> {}
        }
    }

    /**
     * The once flag picks $setOnce over $set for every trait. Only String, Int, Boolean and Long
     * values become operations; any other value, null included, is dropped without notice. For
     * example, {name: "A", age: 30, tags: a list} with once false gives $set operations for name
     * and age only.
     */
    override fun logEvent(traits: Map<String, Any?>, once: Boolean) {
        when (type) {
            0 -> {
                val tag = Tag()
                for (key in traits.keys) {
                    val value = traits[key]
                    if (value is String) {
                        if (once) {
                            tag.addOperation("\$setOnce", key, value)
                        } else {
                            tag.addOperation("\$set", key, value)
                        }
                    } else if (value is Int) {
                        if (once) {
                            tag.addOperation("\$setOnce", key, value)
                        } else {
                            tag.addOperation("\$set", key, value)
                        }
                    } else if (value is Boolean) {
                        if (once) {
                            tag.addOperation("\$setOnce", key, value)
                        } else {
                            tag.addOperation("\$set", key, value)
                        }
                    } else if (value is Long) {
                        if (once) {
                            tag.addOperation("\$setOnce", key, value)
                        } else {
                            tag.addOperation("\$set", key, value)
                        }
                    }
                }
                val client = Analytics.get()
                val userProperties = tag.userProperties
                // Nothing is sent when no trait passed the type filter. Because of
                // short-circuiting, checkInitialized runs only once the properties are known to be
                // non-empty.
                if (userProperties.length() != 0 && client.checkInitialized("identify()")) {
                    // The event is sent as $identify, stamped with the current wall-clock time in
                    // milliseconds.
                    client.sendEvent("\$identify", null, userProperties, System.currentTimeMillis())
                }
            }
            else -> com.onesignal.v1.P(JSONObject(traits), null)
        }
    }

    override fun trackScreen(id: String) {
        when (type) {
            0 -> {
                val client = Analytics.get()
                if (client.checkInitialized("setUserId()")) {
                    // For type 0 the id becomes the analytics user id, through a task posted to
                    // the client. This happens only after the client reports itself initialized.
                    client.post(SetUserIdTask(client, client, id))
                }
            }
            else -> {}
        }
    }
}
