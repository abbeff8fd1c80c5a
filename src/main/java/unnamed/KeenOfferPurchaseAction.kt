package unnamed

import androidx.fragment.app.Fragment
import genesis.nebula.model.remoteconfig.KeenOfferConfig

class KeenOfferPurchaseAction(private val parent: IntroOfferNavigator, private val offerConfig: KeenOfferConfig, private val productDetails: PriceInfo, private val fragment: Fragment, private val addContext: AddContextSource.PinnedIntroOffer.PinnedIntroContext, private val analyticsContext: AnalyticsEvent2.PinnedIntroOfferClick.IntroOfferPlace, private val onPurchased: (PriceChange) -> Unit) : Function0<Unit> {
    /**
     * Opens the keen-offer purchase screen, then sends the click event. The event is sent whether
     * or not a purchase follows. onPurchased reaches the screen through FloatCallbackAdapter.
     */
    override fun invoke() {
        val keenOffer = parent.remoteConfig.getChatPurchaseConfig().keenOffer
        val chatPurchaseConfig = parent.remoteConfig.getChatPurchaseConfig()
        parent.purchaseScreen.showPurchaseScreen(keenOffer, AstrologerIntroOfferService.PurchaseScreenArgs(productDetails, offerConfig.price, offerConfig.bonusId, fragment, PurchaseAnalyticsContext(AddContextSource.PinnedIntroOffer(addContext), chatPurchaseConfig.keenOffer.mapToPurchaseScreen(), ScreenKey.PinnedIntroOffer), FloatCallbackAdapter(onPurchased)))
        parent.analyticsService.logEvent(AnalyticsEvent2.PinnedIntroOfferClick(productDetails.sku, offerConfig.bonusId, analyticsContext))
        return Unit
    }
}
