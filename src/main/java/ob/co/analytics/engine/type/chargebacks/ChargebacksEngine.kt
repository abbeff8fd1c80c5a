/*
 * Forwards logged events to the chargebacks endpoint from coroutines launched in the given scope,
 * while init and both logUser calls do nothing. Each event's metadata, or an empty map when it is
 * null, goes through wbb.H with the patterns. The event type, time in milliseconds and device
 * model are then added before the send.
 */
package ob.co.analytics.engine.type.chargebacks

import android.app.Application
import android.os.Build

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.cx
import unnamed.fx
import unnamed.wbb

class ChargebacksEngine(
    private val coroutineScope: CoroutineScope,
    private val api: ChargebacksApi,
    private val patterns: cx,
) : fx {

    override fun init(context: Application) { }

    override fun logEvent(message: String, metadata: Map<String, Any>?) {
        coroutineScope.launch {
            val data = wbb.H(metadata ?: mapOf(), patterns)
                .toMutableMap()
                .apply {
                    // These are put after wbb.H, so they replace any metadata entries with the
                    // same keys.
                    put(EVENT_TYPE_KEY, message)
                    put(TIMESTAMP_KEY, System.currentTimeMillis())
                    put(DEVICE_TYPE_KEY, deviceTypePhoneModel)
                }

            // Send failures are ignored
            runCatching { api.sendEvent(ChargebacksEventEntity(data)) }
        }
    }

    override fun logUser(id: String) { }

    override fun logUser(metadata: Map<String, Any>, once: Boolean) { }

    companion object {
        private const val EVENT_TYPE_KEY = "event_type"
        private const val TIMESTAMP_KEY = "timestamp"
        private const val DEVICE_TYPE_KEY = "device_type"
        /**
         * Evaluated once, when the companion object is first loaded; trim drops the edge space if
         * either part is empty.
         */
        internal val deviceTypePhoneModel = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
    }

}
