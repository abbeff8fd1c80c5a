package unnamed

import android.content.Context
import genesis.nebula.R
import genesis.nebula.model.remoteconfig.AstrologersRelinkConfig
import genesis.nebula.model.remoteconfig.ChatOfferConfig
import genesis.nebula.module.common.model.feed.BalanceBanner

class FreeMinutesOfferFactory(
    val config: RemoteConfig,
    val freeMinutesRules: FreeMinutesUseCase,
    val userState: NavigationHost,
    val eventBus: AnalyticsService,
    val context: Context,
) : FreeMinutesOffers {

    override val isAvailable: Boolean
        get() = config.chatOfferConfig.isFreeMinutesOfferActive() && freeMinutesRules.isAvailable()

    /**
     * Null unless the offer is available and the chat offer config is the Minutes variant. The
     * texts come from the given relink offer.
     */
    override fun getOffer(offer: AstrologersRelinkConfig.FreeMinOffer, freeMinutesContext: AstrologerChatEvent.CrosslinkContext): BalanceBanner? =
        if (isAvailable) {
            (config.chatOfferConfig as? ChatOfferConfig.Minutes)?.let {
                BalanceBanner(
                    title = offer.title,
                    subtitle = offer.subtitle,
                    bannerTitle = offer.bannerTitle,
                    bannerSubtitle = offer.bannerSubtitle,
                    label = offer.label,
                    buttonTitle = context.getString(R.string.button_getNow),
                    freeMinutesContext = freeMinutesContext,
                    action = { banner -> clickHandler(FeedItemAction.TypedState(banner)) },
                )
            }
        } else {
            null
        }

    /**
     * Only typed states holding a BalanceBanner react: navigate back, then log the crosslink
     * tap with the banner's context and Catalog source.
     */
    val clickHandler: (FeedItemAction) -> Unit = {
        ((it as? FeedItemAction.TypedState)?.type as? BalanceBanner)?.let { item ->
            userState.navigateBack()
            val crosslinkInfo = AstrologerChatEvent.ChatCrosslinkTap(
                item.freeMinutesContext,
                AstrologerChatEvent.CrosslinkWidgetType.Catalog,
                null
            )
            eventBus.logEvent(crosslinkInfo)
        }
    }

}
