package unnamed

import org.json.JSONObject

/**
 * The web-to-app flow (not in the tree; written from its callers, which read it as ContentSource2):
 * the screens that a user who came from the web funnel is taken through instead of the native
 * ones, kept as the tabs they open. The deep link's keys for such a flow are not named anywhere in
 * the tree, so parseJson keeps none and the flow stays empty: every caller then shows its native
 * screen, as for a user installed from the store.
 */
class WebToAppFlowManager : ContentSource2 {

    override val items: MutableList<TabItem> = mutableListOf()

    override val isEmpty: Boolean
        get() = items.isEmpty()

    override fun parseJson(rootObject: JSONObject) = Unit

    /** Whether the flow takes over from the native screen that is about to show. */
    override fun shouldShow(nativeScreenWillBeShown: Boolean): Boolean = !isEmpty
}
