package unnamed

/**
 * The horoscope screen's offer bar router (LifetimeUpsalePresenter's ContentView3): which offer
 * the bar under the horoscope shows after each load. showLoading asks for the special offer,
 * refreshContent for the trial button, clearContent for the lifetime upsale and hideLoading for
 * none. The tree holds none of the three bar views, so the router keeps the offer asked for
 * (offer) and the screen shows no bar.
 */
class HoroscopeOfferRouter : ContentView3 {

    enum class Offer { SpecialOffer, TrialButton, LifetimeUpsale }

    var offer: Offer? = null
        private set

    override fun showLoading() {
        offer = Offer.SpecialOffer
    }

    override fun refreshContent() {
        offer = Offer.TrialButton
    }

    override fun clearContent() {
        offer = Offer.LifetimeUpsale
    }

    override fun hideLoading() {
        offer = null
    }
}
