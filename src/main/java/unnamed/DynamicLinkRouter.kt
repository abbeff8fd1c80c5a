/*
 * Resolves a dynamic link from the intent through Firebase and hands the result, with the intent
 * and JSON callback, to DeepLinkParamsHandler.
 */
package unnamed

import android.content.Intent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import org.json.JSONObject

class DynamicLinkRouter : AppLinkRouter {

    override fun startForResult(intent: Intent, resultCallback: (JSONObject) -> Unit) {
        startWithJsonResult(intent, resultCallback)
    }

    override fun startWithJsonResult(intent: Intent, function: (JSONObject) -> Unit) {
        val linkSource = FirebaseDynamicLinks.getInstance()
        val task = linkSource.getDynamicLink(intent)
        val handler = DeepLinkParamsHandler(intent, function)
        // Only success is handled, so a failed lookup reaches no callback.
        task.addOnSuccessListener { handler(it) }
    }
}
