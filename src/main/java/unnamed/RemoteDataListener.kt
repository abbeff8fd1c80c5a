/*
 * Callback that receives a JSON object of remote data.
 */
package unnamed

import org.json.JSONObject

interface RemoteDataListener {
    fun onRemoteData(data: JSONObject)
}
