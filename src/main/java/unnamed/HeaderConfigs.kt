/*
 * Holds fixed header data for an advisor listing: a mapper from Expert entries to Astrologer
 * cards, and static banner sets. mapCards is the only logic; it reads the promo flag from
 * RemoteConfig for each card. Two four-banner lists cover the default and matched cases,
 * promoHeader pairs a background with a default title, and viewAllBanner is a single extra entry.
 */
package unnamed

import genesis.nebula.R
import genesis.nebula.model.remoteconfig.getPromoEnable
import genesis.nebula.module.common.model.astrologer.Astrologer

object HeaderConfigs {

    /**
     * Maps each expert through mapAstrologerOffer, using the config's promo flag and the shared
     * offer and callback. It then copies the result with creditsMultiplier set to minAmount, so
     * every card gets the same value. For example, with three experts and minAmount 5, it returns
     * three cards in input order, each with creditsMultiplier 5. An empty list gives an empty
     * list.
     */
    fun mapCards(
        list: List<Expert>,
        config: RemoteConfig,
        matchOffer: AstrologerIntroOffer?,
        minAmount: Int,
        callback: ((ScreenAction) -> Unit)?,
    ): ArrayList<Astrologer> {
        // mapTo fills a fresh ArrayList on each call, so callers can change the result without
        // touching any shared state.
        return list.mapTo(ArrayList()) { astrologer ->
            astrologer.mapAstrologerOffer(
                config.getPromoEnable(),
                matchOffer,
                callback,
            ).copy(creditsMultiplier = minAmount)
        }
    }

    /**
     * The first value is a drawable resource for the background; the second is the default title
     * string resource.
     */
    val promoHeader: Pair<Int, Int> = R.drawable.bg_horoscope_title to R.string.horoscope_title_default

    /**
     * The order is most_accurate, best_in_love_readings, recommended_for_you, top_advisors_today.
     * Each banner pairs a background drawable with title and subtitle string resources.
     */
    val defaultBanners = listOf(
        HeaderBanner(
            id = "most_accurate",
            backgroundRes = R.drawable.bg_horoscope_most_accurate,
            title = R.string.horoscope_title_most_accurate,
            subtitle = R.string.horoscope_subtitle_most_accurate
        ),
        HeaderBanner(
            id = "best_in_love_readings",
            backgroundRes = R.drawable.bg_horoscope_love_reading,
            title = R.string.horoscope_title_love_reading,
            subtitle = R.string.horoscope_subtitle_best_in_love_readings
        ),
        HeaderBanner(
            id = "recommended_for_you",
            backgroundRes = R.drawable.bg_horoscope_recommended,
            title = R.string.horoscope_title_recommended,
            subtitle = R.string.horoscope_subtitle_recommended_for_you
        ),
        HeaderBanner(
            id = "top_advisors_today",
            backgroundRes = R.drawable.bg_horoscope_top_advisors,
            title = R.string.horoscope_title_top_advisors,
            subtitle = R.string.horoscope_subtitle_top_advisors_today
        )
    )

    // Same banners as the default set, with the matched advisors banner first instead of the recommended one
    val matchedBanners = listOf(
        HeaderBanner(
            id = "your_matched_advisors",
            backgroundRes = R.drawable.bg_horoscope_recommended,
            title = R.string.horoscope_title_matched,
            subtitle = R.string.horoscope_subtitle_recommended_for_you
        ),
        HeaderBanner(
            id = "most_accurate",
            backgroundRes = R.drawable.bg_horoscope_most_accurate,
            title = R.string.horoscope_title_most_accurate,
            subtitle = R.string.horoscope_subtitle_most_accurate
        ),
        HeaderBanner(
            id = "best_in_love_readings",
            backgroundRes = R.drawable.bg_horoscope_love_reading,
            title = R.string.horoscope_title_love_reading,
            subtitle = R.string.horoscope_subtitle_best_in_love_readings
        ),
        HeaderBanner(
            id = "top_advisors_today",
            backgroundRes = R.drawable.bg_horoscope_top_advisors,
            title = R.string.horoscope_title_top_advisors,
            subtitle = R.string.horoscope_subtitle_top_advisors_today
        )
    )

    /**
     * This is the only banner here with a null subtitle, so code that shows banners must handle a
     * missing subtitle.
     */
    val viewAllBanner = HeaderBanner(
        id = "view_all",
        backgroundRes = R.drawable.bg_horoscope_all,
        title = R.string.horoscope_title_all,
        subtitle = null
    )
}
