/*
 * Forwards each logged event to the chargebacks endpoint from a coroutine on the given scope. Init
 * and user-logging calls do nothing. The caller's metadata is copied and stamped with the event
 * name, the send time and the device. It is then wrapped in a ChargebacksEventEntity and sent, and
 * any failure is discarded.
 */
package genesis.nebula.analytics.engine.type.chargebacks

import android.app.Application
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AnalyticsEngine

class ChargebacksEngine(
    private val coroutineScope: CoroutineScope,
    private val api: ChargebacksApi
) : AnalyticsEngine {

    override fun init(context: Application) = Unit

    override fun logUser(id: String) = Unit

    override fun logUser(metadata: Map<String, Any?>, once: Boolean) = Unit

    override fun logEvent(message: String, metadata: Map<String, Any>?) {
        coroutineScope.launch {
            // runCatching swallows network and serialization failures, so a failed send loses the
            // event without throwing into the scope.
            runCatching {
                val params = (metadata ?: emptyMap())
                    .toMutableMap()
                    .also {
                        // These keys are set after the copy is made, so they overwrite any caller
                        // entries with the same names.
                        it[EVENT_TYPE_KEY] = message
                        it[TIMESTAMP_KEY] = System.currentTimeMillis()
                        it[DEVICE_TYPE_KEY] = deviceTypePhoneModel
                    }

                api.sendEvent(ChargebacksEventEntity(params))
            }.getOrNull()
        }
    }

    companion object {
        private const val EVENT_TYPE_KEY = "event_type"
        private const val DEVICE_TYPE_KEY = "device_type"
        private const val TIMESTAMP_KEY = "timestamp"

        /**
         * Computed once for the whole process; trim removes the separating space when either part
         * is empty.
         */
        private val deviceTypePhoneModel: String = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
    }
}
