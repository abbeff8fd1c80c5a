package genesis.nebula.infrastructure.webtoapp

import com.google.gson.Gson
import ob.co.infrastructure.webtoapp.WebToAppFlowTypeToken
import ob.co.infrastructure.webtoapp.model.WebToAppFlow
import org.json.JSONObject
import unnamed.WebToAppFlowSource
import unnamed.TabItem

/**
 * The web-to-app flow: a user who came from the web funnel arrives by a deep link that names the
 * flow ("uuid") and the web user ("user_id"). While such a flow is pending, it takes over from the
 * native screens; the tabs it keeps replace the configured ones.
 */
class WebToAppFlowManager : WebToAppFlowSource {

    private var flow: WebToAppFlow? = null

    override val isActive: Boolean
        get() = flow != null

    override val items: MutableList<TabItem> = mutableListOf()

    override fun parseJson(rootObject: JSONObject) {
        if (rootObject.has("uuid") && rootObject.has("user_id")) {
            flow = Gson().fromJson(rootObject.toString(), WebToAppFlowTypeToken().type)
        }
    }

    /**
     * Whether the flow takes over from the native screen that would be shown otherwise.
     */
    override fun shouldShow(b: Boolean): Boolean = b && flow != null
}
