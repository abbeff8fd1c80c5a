package unnamed

import android.content.Intent
import kotlin.Unit
import kotlin.jvm.functions.Function1
import org.json.JSONObject

interface AppLinkRouter {

    fun handleIntent(intent: Intent, callback: LinkCallback)

    /**
     * The resolved link arrives as a JSONObject through the callback, not as a return value.
     */
    fun resolveLink(intent: Intent, callback: Function1<JSONObject, Unit>)

}
