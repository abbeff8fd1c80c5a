/*
 * Contract for a view presenter that also receives activity events: JSON payloads, readiness, new
 * intents, results, pause and resume.
 */
package unnamed

import android.content.Intent
import org.json.JSONObject

interface ActivityView<V> : ViewPresenter<V> {
    fun onJsonReceived(json: JSONObject)

    fun onReady()

    fun onNewIntent(intent: Intent)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun onPause()

    fun onResume()
}
