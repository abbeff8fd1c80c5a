/*
 * Data holder for an optional JSON array and object, compared by both fields.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

data class OSNotificationIntentExtras(val dataArray: JSONArray?, val jsonData: JSONObject?)
