package unnamed

/**
 * The horoscope screen's offer bar router (LifetimeUpsalePresenter's LifetimeUpsaleRouter): which offer
 * the bar under the horoscope shows after each load. showLoading asks for the special offer,
 * refreshContent for the trial button, clearContent for the lifetime upsale and hideLoading for
 * none. None of the three bar views exists, so the screen shows no bar.
 */
class HoroscopeOfferRouter : LifetimeUpsaleRouter {

    override fun showLoading() = Unit

    override fun refreshContent() = Unit

    override fun clearContent() = Unit

    override fun hideLoading() = Unit
}
