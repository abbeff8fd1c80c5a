package unnamed

/**
 * The remote config a category of astrologers reads: whether its FAQ banners and the personal
 * ("keen") offer are on, and the FAQ banners themselves.
 */
class CategoryDependencies(
    val local: Flags,
    val surveyFaq: AstrologersFAQBannerConfig,
) {
    class Flags(val isFaqBannersEnabled: Boolean, val isLikeKeenEnabled: Boolean)
}
