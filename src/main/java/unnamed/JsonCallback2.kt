/*
 * Callback receiving a parsed JSON response together with the request that produced it.
 */
package unnamed

import org.json.JSONObject

interface JsonCallback2 {
    public abstract fun onResponse(response: JSONObject, request: JsonRequest)
}
