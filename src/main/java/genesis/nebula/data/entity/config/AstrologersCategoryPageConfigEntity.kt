package genesis.nebula.data.entity.config

import unnamed.FD3

/**
 * Feature switches for the astrologers category page; none can be null.
 */
class AstrologersCategoryPageConfigEntity(
    @FD3("is_like_keen_enabled")
    val isLikeKeenEnabled: Boolean,
    @FD3("is_faq_banners_enabled")
    val isFaqBannersEnabled: Boolean,
    @FD3("is_stories_enabled")
    val isStoriesEnabled: Boolean,
)
