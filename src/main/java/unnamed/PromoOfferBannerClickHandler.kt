/*
 * Handles a promo banner tap on the astrologers tab. The banner and the host's screen go to the
 * action manager's showError. A banner-tap event is then logged for the astrologer whose id equals
 * the banner id; when no astrologer matches, nothing is logged.
 */
package unnamed

class PromoOfferBannerClickHandler(private val host: AstrologersTabPresenter) : (AstrologerBannerPromoOffer) -> Unit {
    override fun invoke(banner: AstrologerBannerPromoOffer) {
        host.let {
            it.astrologerActionManager.showError(banner, it.screen)
            val allIds = it.allAstrologers

            // All astrologers in the full list are searched, including those currently shown.
            val astrologerToLog = allIds.find { it.astrologerId == banner.id }
            if (astrologerToLog != null) {
                it.analyticsService.logEvent(
                    AstrologerChatEvent.AstrologersBannerTap(astrologerToLog)
                )
            }
        }
    }
}
