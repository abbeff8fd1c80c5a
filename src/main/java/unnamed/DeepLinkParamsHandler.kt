/*
 * Merges a dynamic link's query parameters with the launching intent's, passing them as JSON to
 * the callback; without a link or query, nothing happens.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import org.json.JSONObject

class DeepLinkParamsHandler(val intent: Intent, val callback: (JSONObject) -> Unit) : (Any?) -> Unit
{
  override fun invoke(pendingDynamicLinkData: Any?)
  {
    (pendingDynamicLinkData as PendingDynamicLinkData?)?.link?.also { uri ->
      uri.query?.also { query ->
        val fullQueryString = AnalyticsHelper.parseQuery(query).plus(intent.data?.query?.let(AnalyticsHelper::parseQuery) ?: emptyMap())
        val json = JSONObject(fullQueryString)
        callback(json)
      }
    }
  }
}
