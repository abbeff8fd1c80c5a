/*
 * Extracts the query parameters of a VIEW intent's link as a JSONObject for the callback. Both
 * override methods delegate to parseDeepLink and behave identically.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import org.json.JSONObject

class ViewIntentLinkRouter : AppLinkRouter {

    override fun startForResult(intent: Intent, callback: (JSONObject) -> Unit) {
        parseDeepLink(intent) { params -> callback.invoke(params) }
    }

    override fun startWithJsonResult(intent: Intent, callback: (JSONObject) -> Unit) {
        parseDeepLink(intent) { params -> callback.invoke(params) }
    }

    companion object {
        fun parseDeepLink(intent: Intent, callback: (JSONObject) -> Unit) {
            // Intents that are not VIEW, or whose data has no encoded query, never reach the
            // callback.
            if (intent.action != Intent.ACTION_VIEW) return

            // A parameter holding a link with its own query replaces the outer parameters
            val parameters = intent.data?.encodedQuery?.let { query ->
                AnalyticsHelper.parseQuery(query).run {
                    // The first string value, in map iteration order, whose parsed URI has a query
                    // wins; non-string values and links without a query are skipped, and the outer
                    // map is kept if none match.
                    values.forEach { value ->
                        val deepLink = value as? String ?: return@forEach
                        AnalyticsHelper.parseQuery(Uri.parse(deepLink).query ?: return@forEach).let {
                            return@run it
                        }
                    }
                    this
                }
            } ?: return

            callback.invoke(JSONObject(parameters))
        }
    }
}
