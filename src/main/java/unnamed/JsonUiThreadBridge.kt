/*
 * Forwards each remote JSON payload to the UI thread as a DelayedRunnable built with this bridge
 * and the data.
 */
package unnamed

import android.app.Activity
import genesis.nebula.module.activity.MainActivity
import org.json.JSONObject

class JsonUiThreadBridge(
    activity: MainActivity,
    val providers: List<JsonCallback>,
) : RemoteDataListener {
    val activity: Activity = activity

    override fun onRemoteData(data: JSONObject) {
        activity.runOnUiThread(DelayedRunnable(24, this, data))
    }
}
