package unnamed

import android.content.Intent
import org.json.JSONObject

class DynamicLinkRouter : AppLinkRouter {

    /**
     * Reuses the JSON path, passing the result callback as the function.
     */
    override fun startForResult(intent: Intent, resultCallback: LinkParamsCallback) {
        startWithJsonResult(intent, resultCallback)
    }

    override fun startWithJsonResult(intent: Intent, function: (JSONObject) -> Unit) {
        // Resolves the shared link source instance under its class lock
        val linkSource = synchronized(DynamicLinkSource::class.java) {
            val host = ComponentHost.getInstance()
            synchronized(DynamicLinkSource::class.java) {
                host.getComponent(DynamicLinkSource::class.java)
            }
        }
        // The function runs only from the success listener, so a failed link lookup never reaches
        // it.
        val task = linkSource.getDynamicLink(intent)
        val handler = DeepLinkParamsHandler(intent, function)
        task.addOnSuccessListener(SuccessListenerAdapter(22, handler))
    }
}
