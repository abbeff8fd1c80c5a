package unnamed

import org.json.JSONObject

interface ContentSource2 {
    val isEmpty: Boolean
    /**
     * The list is mutable, so callers can change the items directly.
     */
    val items: MutableList<TabItem>

    fun parseJson(rootObject: JSONObject)

    fun shouldShow(nativeScreenWillBeShown: Boolean): Boolean
}
