package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * A remote-config value, parsed by Gson from its JSON key; members are added as their callers come
 * into the build. The astrologer banners that pages put in their feeds: the relinks to the
 * astrologers and the free-minutes offers, each for its place.
 */
class AstrologersRelinkConfig(
    @SerializedName("free_min_offers")
    val freeMinOffers: List<FreeMinOffer> = emptyList(),
    val relinks: List<AstrologersRelink> = emptyList(),
) {
    /** The page a banner is for. */
    enum class Place {
        @SerializedName("horoscope")
        Horoscope,
        @SerializedName("compatibility")
        Compatibility,
        @SerializedName("article")
        Article,
        @SerializedName("tarot")
        Tarot,
    }

    /** The banner that offers free minutes with an astrologer on a page. */
    class FreeMinOffer(
        val place: Place?,
        val title: String?,
        val subtitle: String?,
        @SerializedName("banner_title")
        val bannerTitle: String?,
        @SerializedName("banner_subtitle")
        val bannerSubtitle: String?,
        val label: String?,
    )

    /** The banner that leads from a page to the astrologers. */
    class AstrologersRelink(
        val place: Place?,
        val title: String?,
        val subtitle: String?,
        val type: Type?,
    ) {
        enum class Type {
            @SerializedName("new")
            New,
        }
    }
}
