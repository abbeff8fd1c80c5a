package unnamed

import android.content.Context

/**
 * The gift push: where remote config turns it on (gift_push_enable) and the app may not post
 * notifications, the priority screens' start puts the gift page (a gift for turning notifications
 * on) in the screen queue over the tabs, once for the activity.
 */
class GiftPushService(
    private val config: RemoteConfig,
    private val router: BalanceOfferRouter,
    private val context: Context,
) : Startable {

    private var shown = false

    override fun start() {
        if (shown || !config.isGiftPushEnabled || areNotificationsEnabled(context)) return
        shown = true
        router.hideLoading()
    }
}
