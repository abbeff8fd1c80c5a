/*
 * Restarts the host activity by finishing it and relaunching it with its own intent, then logs
 * DeleteAccountSuccess.
 */
package unnamed

class RestartAppAction(
    val presenter: MenuPresenter,
) : Function0<Unit> {
    override fun invoke() {
        presenter.activity.finish()
        presenter.activity.startActivity(presenter.activity.intent)
        presenter.analyticsService.logEvent(AnalyticsEvent3.DeleteAccountSuccess)
    }
}
