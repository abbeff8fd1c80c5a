package unnamed

import android.content.Intent
import android.net.Uri
import org.json.JSONObject

class DeepLinkParamsHandler(val intent: Intent, val callback: (JSONObject) -> Unit) : (Any?) -> Unit
{
  // Nothing reaches callback when the link data, its uri or its query is missing.
  override fun invoke(pendingDynamicLinkData: Any?)
  {
    (pendingDynamicLinkData as PendingLinkData?)?.dynamicLinkData?.d?.let(Uri::parse)?.also { uri ->
      uri.query?.also { query ->
        val fullQueryString = query.parseQueryParams().plus(intent.data?.query?.parseQueryParams() ?: emptyMap())
        val json = JSONObject(fullQueryString)
        callback(json)
      }
    }
  }
}
