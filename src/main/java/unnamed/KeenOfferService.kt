package unnamed

import androidx.fragment.app.Fragment

interface KeenOfferService {

    fun openScreen(
        fragment: Fragment,
        context: IntroOfferRoute.Pinned.PinnedIntroContext?,
        place: AnalyticsEvent.IntroOffer.IntroOfferPlace,
        listener: (PriceChange) -> Unit
    )

}
