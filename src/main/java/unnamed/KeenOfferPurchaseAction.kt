/*
 * When invoked, opens the purchase screen for the chat keen offer. It passes the product details,
 * the offer's price and bonus id, and session parameters marking the pinned intro offer. It then
 * logs the click.
 */
package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.model.remoteconfig.KeenOfferConfig

class KeenOfferPurchaseAction(private val parent: IntroOfferNavigator, private val offerConfig: KeenOfferConfig, private val productDetails: PriceInfo, private val fragment: Fragment, private val addContext: AddContextSource.PinnedIntroOffer.PinnedIntroContext, private val analyticsContext: AstrologerChatEvent.PinnedIntroOfferClick.IntroOfferPlace, private val onPurchased: (PriceChange?) -> Unit) : Function0<Unit> {
    override fun invoke() {
        val keenOffer = parent.remoteConfig.chatPurchaseConfig.keenOffer
        val chatPurchaseConfig = parent.remoteConfig.chatPurchaseConfig
        parent.purchaseContract.showPurchaseScreen(keenOffer, PurchaseScreenContract.PurchaseScreenArgs(productDetails, offerConfig.price, offerConfig.bonusId, fragment, SessionParams(OfferSource.PinnedIntroOffer(addContext), chatPurchaseConfig.keenOffer.mapToPurchaseScreen(), ScreenKey.PinnedIntroOffer), FloatCallbackAdapter(onPurchased)))
        // The click is logged right after the screen is requested, whatever the purchase outcome;
        // a null bonus id is reported as an empty string.
        parent.analytics.logEvent(AstrologerChatEvent.PinnedIntroOfferClick(productDetails.sku, offerConfig.bonusId.orEmpty(), analyticsContext))
        return Unit
    }
}
