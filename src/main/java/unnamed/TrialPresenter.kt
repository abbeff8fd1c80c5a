package unnamed

import android.content.Context
import android.os.Bundle

class TrialPresenter : ContentView2 {

    lateinit var router: SwitchView

    lateinit var context: Context

    lateinit var analyticsService: AnalyticsService

    lateinit var config: RemoteConfig

    private var showFreePopup: Boolean = false
    private var trialSku: String? = null
    private lateinit var view: TrialView

    override fun attachView(view: Any, arguments: Bundle?) {
        this.view = view as TrialView
        // Null when absent and passed as-is to StartTrialEvent.
        this.trialSku = arguments?.getString("trial_sku")
        this.showFreePopup =
            arguments?.getBoolean("show_free_report_popup") ?: false
        view.setupViews()
        view.showTrialContent()
    }

    override fun showEmpty() {
        analyticsService.logEvent(
            AppEvent.StartTrialEvent(trialSku, ReminderType.Reminder),
            CollectionUtils.wrapSingle(AnalyticsProvider.Iterable)
        )
        // With notifications disabled, only progress visibility follows the flag. Otherwise
        // loading shows and the popup appears only when the flag is set.
        if (!AppUtilities.areNotificationsEnabled(context)) {
            router.setProgressVisible(showFreePopup)
        } else {
            router.showLoading()
            if (showFreePopup) router.showEmpty()
        }
    }

    override fun showError() {
        // Same as the notifications-enabled branch of showEmpty, but no event is logged.
        router.showLoading()
        if (showFreePopup) router.showEmpty()
    }

    override fun unbindView() {
    }
}
