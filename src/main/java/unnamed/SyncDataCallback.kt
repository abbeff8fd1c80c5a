/*
 * Receives a parsed JSON object; as a fun interface, it can be implemented by a lambda.
 */
package unnamed

import org.json.JSONObject

fun interface SyncDataCallback {
    fun onJsonReceived(json: JSONObject)
}
