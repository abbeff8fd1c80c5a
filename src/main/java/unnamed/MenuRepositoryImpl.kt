package unnamed

import genesis.nebula.model.remoteconfig.AstrologersPriorityConfig
import genesis.nebula.model.remoteconfig.ChatOfferConfig

/**
 * The remote config of the astrologers lists: the free-minutes offer, the cards' promo label,
 * whether a card's chat button opens the chat itself (else the astrologer's profile), and the
 * astrologers whose chats open first.
 */
class MenuRepositoryImpl(private val config: RemoteConfig) : MenuRepository {
    override fun freeMinutesOfferConfig() = config.chatOfferConfig

    override fun getPromoEnable() = config.isAstrologersPromoLabelEnabled

    override fun isSubscriptionActive() = config.chatOpeningFromCardEnabled

    override fun getAstrologersPriorityConfig() = config.prioritizedAstrologersConfig

    /** A category's FAQ banners and personal offer: both off, with no banners. */
    fun categoryDependencies() = CategoryDependencies(
        CategoryDependencies.Flags(isFaqBannersEnabled = false, isLikeKeenEnabled = false),
        AstrologersFAQBannerConfig(autoscrollSeconds = 0, segmentationGroup = null, items = emptyList()),
    )
}
