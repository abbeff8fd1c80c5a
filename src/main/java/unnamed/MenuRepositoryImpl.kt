package unnamed

import genesis.nebula.model.remoteconfig.AstrologersPriorityConfig
import genesis.nebula.model.remoteconfig.ChatOfferConfig

/**
 * The remote config of the astrologers lists. No remote config service is in the build and the
 * app's remote config defaults are empty, so each value is its default: no free-minutes offer, no
 * promo label, no priority astrologers. Whether chats are open follows the user's premium status.
 */
class MenuRepositoryImpl(private val premiumUseCase: RepositoryHolder5) : MenuRepository {
    override fun freeMinutesOfferConfig() = ChatOfferConfig()

    override fun getPromoEnable() = false

    override fun isSubscriptionActive() = premiumUseCase.hasData()

    override fun getAstrologersPriorityConfig() = AstrologersPriorityConfig()

    /** A category's FAQ banners and personal offer: both off, with no banners. */
    fun categoryDependencies() = CategoryDependencies(
        CategoryDependencies.Flags(isFaqBannersEnabled = false, isLikeKeenEnabled = false),
        AstrologersFAQBannerConfig(autoscrollSeconds = 0, segmentationGroup = null, items = emptyList()),
    )
}
