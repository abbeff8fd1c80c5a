/*
 * Forwards logged events to the customer app-action endpoint from coroutines launched in the given
 * scope, while init and both logUser calls do nothing. The message becomes the trigger, and the
 * metadata goes through wbb.H with the patterns before Gson turns it into a JSON object.
 */
package ob.co.analytics.engine.type.customerremote

import android.app.Application

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.cx
import unnamed.fx
import unnamed.wbb

class CustomerRemoteEngine(
    private val coroutineScope: CoroutineScope,
    private val api: CustomerEventApi,
    private val patterns: cx,
) : fx {

    override fun init(context: Application) { }

    override fun logEvent(message: String, metadata: Map<String, Any>?) {
        coroutineScope.launch {
            val entity = CustomerEventEntity(
                trigger = message,
                data = (metadata?.let { wbb.H(it, patterns) } ?: mapOf())
                    .let(Gson()::toJsonTree)
                    .asJsonObject
            )

            // Send failures are ignored
            runCatching { api.sendCustomerEvent(entity) }
        }
    }

    override fun logUser(id: String) { }

    override fun logUser(metadata: Map<String, Any>, once: Boolean) { }

}
