package unnamed

import org.json.JSONObject

/**
 * A page link's last step, run once the link's tab is shown: the link is done (its handler replays
 * it no more), a Nebulatalk link opens its topic or comment there, and the notification settings
 * page opens the settings at their notification item (the navigator's onResult).
 */
class DetailsCallback(
    private val owner: NebulatalkDeepLinkHandler,
    private val tab: MainTab,
    private val json: JSONObject,
) : TabDetails {

    override fun invoke() {
        owner.pendingPayload = null
        if (tab == MainTab.NEBULATALK) {
            NebulatalkDeepLinkHandler.handleDeepLink(json)
        }
        if (json.optString("page").uppercase() == MainTab.Page.NOTIFICATION_SETTINGS.name) {
            owner.sessionRouter.onResult(SettingsMenuItem.Notification)
        }
    }
}
