/*
 * Callback that receives a JSON payload and changes to the two ad-tracking flags.
 */
package unnamed

import org.json.JSONObject

interface DataResultListener {
    fun onDataReceived(json: JSONObject)
    fun onSettingsChanged(isAdTrackingEnabled: Boolean, isLimitAdTrackingEnabled: Boolean)
}
