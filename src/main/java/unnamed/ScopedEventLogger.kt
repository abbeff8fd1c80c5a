/*
 * Analytics logger that forwards only those event names that match a ChatAction constant,
 * launching each request as a coroutine on the IO dispatcher.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScopedEventLogger : AnalyticsLogger, CoroutineScope {

    val dispatcher = Dispatchers.IO

    override fun logEvent(
        name: String,
        params: Map<String, Any?>?,
        timestamp: NebulaApi?
    ) {
        // Unknown names return before any coroutine starts; null params are passed on as an empty
        // map.
        val cA = ChatAction.values().firstOrNull { it.name == name } ?: return
        launch {
            MakeRequestCoroutine(cA, timestamp, params.orEmpty(), this@ScopedEventLogger)()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = dispatcher
}
