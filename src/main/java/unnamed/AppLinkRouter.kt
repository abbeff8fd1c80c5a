/*
 * Launches an Intent through two methods, each returning the outcome to a JSONObject callback.
 */
package unnamed

import android.content.Intent
import kotlin.Unit
import kotlin.jvm.functions.Function1
import org.json.JSONObject

interface AppLinkRouter {

    fun startForResult(intent: Intent, callback: (JSONObject) -> Unit)

    fun startWithJsonResult(intent: Intent, callback: (JSONObject) -> Unit)

}
