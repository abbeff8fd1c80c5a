/*
 * Sends each logged event to a remote customer-event API on the injected coroutine scope, so
 * callers don't wait for the request. Metadata is converted to a JSON object with Gson.
 */
package genesis.nebula.analytics.engine.type.customerremote

import android.app.Application
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AnalyticsEngine

class CustomerRemoteEngine(
    private val coroutineScope: CoroutineScope,
    private val api: CustomerEventApi,
) : AnalyticsEngine {

    override fun init(context: Application) {
        // no action required
    }

    override fun logEvent(message: String, metadata: Map<String, Any>?) {
        coroutineScope.launch {
            // Null metadata becomes an empty JSON object, so every event carries a data object.
            val event = CustomerEventEntity(
                trigger = message,
                data = Gson().toJsonTree(metadata ?: emptyMap<String, Any>()).asJsonObject
            )
            // Send failures are swallowed
            runCatching { api.sendCustomerEvent(event) }
        }
    }

    override fun logUser(id: String) {
        // no action required
    }

    override fun logUser(metadata: Map<String, Any?>, once: Boolean) {
        // no action required
    }
}
