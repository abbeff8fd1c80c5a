/*
 * Starts a deferred app link fetch for the main activity. It wraps the caller's integer callback
 * in a completion handler, reads the application id and submits a fetch task to the SDK executor.
 * Any throwable raised during this setup is caught inside the method. The JSON-result entry point
 * has an empty body.
 */
package unnamed

import android.content.Context
import android.content.Intent
import genesis.nebula.module.activity.MainActivity
import org.json.JSONObject

internal class FacebookDeepLinkReceiver(
    private val activity: MainActivity
) : AppLinkRouter {

    override fun startForResult(intent: Intent, callback: IntegerLambdaType) {
        // Failures in setup or submission are caught here and do not propagate to the caller.
        try {
            val context: Context = activity
            val completionHandler = MultiFunctionCallback(19, this, callback)
            DeferredAppLinkFetcher.fetchMode
            ArgumentValidator.notNull(context, "context")
            SdkRuntime.instance
            val applicationId = SdkSettings.getApplicationId()
            // Only the application context is handed to the background task, not the activity
            // itself.
            val applicationContext = context.applicationContext
            // The deferred link is fetched on the SDK's executor and reported to the handler
            SdkSettings.getExecutor().execute(
                DeferredAppLinkTask(applicationContext, applicationId, completionHandler)
            )
        } catch (e: Throwable) {
            e.message?.let { "FacebookDLProvider configure $it" }
        }
    }

    override fun startWithJsonResult(intent: Intent, function: (JSONObject) -> Unit) {}
}
