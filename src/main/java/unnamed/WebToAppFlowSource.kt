package unnamed

import org.json.JSONObject

interface WebToAppFlowSource {
    /** Whether a web-to-app flow is pending: the user came from the web funnel. */
    val isActive: Boolean
    /**
     * The list is mutable, so callers can change the items directly.
     */
    val items: MutableList<TabItem>

    fun parseJson(rootObject: JSONObject)

    fun shouldShow(nativeScreenWillBeShown: Boolean): Boolean
}
