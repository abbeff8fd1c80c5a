/*
 * Presenter for a trial reminder purchase screen. bindView stores the optional trial SKU and
 * free-report popup flag from the arguments, then loads the background and premium content.
 * showEmpty logs a start-trial event to Iterable and routes by notification permission, while
 * showError takes the notifications-on route directly.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat

class TrialPresenter : ContentView2<ReminderPurchaseSubmitContract> {

    lateinit var router: SwitchView

    lateinit var context: Context

    lateinit var analyticsService: AnalyticsService

    lateinit var config: RemoteConfig

    private var showFreePopup: Boolean = false
    private var trialSku: String? = null
    private lateinit var view: ReminderPurchaseSubmitContract

    override fun bindView(view: ReminderPurchaseSubmitContract, arguments: Bundle?) {
        this.view = view
        this.trialSku = arguments?.getString("trial_sku")
        this.showFreePopup =
            arguments?.getBoolean("show_free_report_popup") ?: false
        view.loadBackground()
        view.showPremiumContent()
    }

    override fun showEmpty() {
        analyticsService.logEvent(
            AppEvent.StartTrialEvent(trialSku, ReminderType.Reminder),
            listOf(AnalyticsProvider.Iterable)
        )
        // With notifications off, the router gets the popup flag. With them on, it shows loading,
        // then shows the popup only when the flag is true.
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            router.setProgressVisible(showFreePopup)
        } else {
            router.showLoading()
            if (showFreePopup) router.showEmpty()
        }
    }

    override fun showError() {
        router.showLoading()
        if (showFreePopup) router.showEmpty()
    }

    override fun unbindView() {
    }
}
