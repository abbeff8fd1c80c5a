/*
 * Holds three feature flags for the astrologers category page, which Gson fills from the
 * snake_case keys annotated on them.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class AstrologersCategoryPageConfigEntity(
    @SerializedName("is_like_keen_enabled")
    val isLikeKeenEnabled: Boolean,
    @SerializedName("is_faq_banners_enabled")
    val isFaqBannersEnabled: Boolean,
    @SerializedName("is_stories_enabled")
    val isStoriesEnabled: Boolean,
)
