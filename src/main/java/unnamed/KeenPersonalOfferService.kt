package unnamed

import androidx.fragment.app.Fragment

/** Loads the user's personal ("keen") chat offer for a screen: null when there is none. */
interface KeenPersonalOfferService {
    fun openScreen(
        fragment: Fragment,
        context: AddContextSource.PinnedIntroOffer.PinnedIntroContext,
        place: AstrologerChatEvent.PinnedIntroOfferClick.IntroOfferPlace,
        onLoaded: (PriceChange?) -> Unit,
    )
}
