/*
 * Callback contract for receiving a parsed JSON object from some source.
 */
package unnamed

import org.json.JSONObject

interface JsonCallback {
    fun onJsonReceived(json: JSONObject)
}
