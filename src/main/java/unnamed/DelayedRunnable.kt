package unnamed

import org.json.JSONObject

/**
 * The remote data's hand-off on the UI thread: kind 24 gives the data to each of the bridge's JSON
 * callbacks, in their order.
 */
class DelayedRunnable(
    private val kind: Int,
    private val owner: JsonUiThreadBridge,
    private val data: JSONObject,
) : Runnable {

    override fun run() {
        owner.providers.forEach { it.onJsonReceived(data) }
    }
}
