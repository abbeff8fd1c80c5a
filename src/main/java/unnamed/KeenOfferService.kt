/*
 * Opens a pinned intro-offer screen from a fragment for a given context and place, and reports a
 * possibly null PriceChange to a listener.
 */
package unnamed

import androidx.fragment.app.Fragment

interface KeenOfferService {

    fun openScreen(
        fragment: Fragment,
        context: AddContextSource.PinnedIntroOffer.PinnedIntroContext,
        place: AstrologerChatEvent.PinnedIntroOfferClick.IntroOfferPlace,
        listener: (PriceChange?) -> Unit
    )

}
