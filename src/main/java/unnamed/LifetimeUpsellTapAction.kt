/*
 * Logs the lifetime upsell bar tap through the horoscope presenter's analytics.
 */
package unnamed

class LifetimeUpsellTapAction(private val presenter: HoroscopePresenter) : () -> Unit {
    override fun invoke() {
        presenter.analyticsService.logEvent(LifetimeUpsellEvent.LifetimeUpsellBarTap)
    }
}
