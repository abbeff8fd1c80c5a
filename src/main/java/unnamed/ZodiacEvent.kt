/*
 * Defines the events for the zodiac screens, each giving a fixed snake_case name through Named.
 * Events that carry a sign also implement EventMetadata, which exposes a map keyed "zodiac_sign".
 * The tomorrow event adds "is_limited" to that map. Because the class is sealed, every subtype is
 * declared here, so a when over ZodiacEvent can be exhaustive.
 */
package unnamed

sealed class ZodiacEvent : Named {

    object TomorrowAstrologerLinkTap : ZodiacEvent() {
        override val name = "zodiac_tomorrow_astrologer_link_tap"
    }

    object TodayAstrologerLinkTap : ZodiacEvent() {
        override val name = "zodiac_today_astrologer_link_tap"
    }

    object ScreenOpen : ZodiacEvent() {
        override val name = "zodiac_screen_open"
    }

    /**
     * This is a plain class, unlike the data classes below, so two instances with the same sign
     * are not equal.
     */
    class YesterdayScreenOpen(zodiacSign: String) : ZodiacEvent(), EventMetadata {
        override val name = "zodiac_yesterday_screen_open"
        override val metadata = mapOf(
            "zodiac_sign" to zodiacSign
        )
    }

    /**
     * As a data class, its equality and hashCode follow zodiacSign only, since name and metadata
     * are body properties.
     */
    data class ZodiacTodayScreenOpen(
        private val zodiacSign: String
    ) : ZodiacEvent(), EventMetadata {
        override val name = "zodiac_today_screen_open"
        override val metadata = mapOf(
            "zodiac_sign" to zodiacSign
        )
    }

    data class ZodiacTomorrowScreenOpen(
        private val zodiacSign: String,
        private val isLimited: Boolean
    ) : ZodiacEvent(), EventMetadata {
        override val name = "zodiac_tomorrow_screen_open"
        /**
         * The map's values are mixed types, a String sign and a Boolean, for example "zodiac_sign"
         * to the sign and "is_limited" to true.
         */
        override val metadata = mapOf(
            "zodiac_sign" to zodiacSign,
            "is_limited" to isLimited
        )
    }

    data class ZodiacWeekScreenOpen(
        private val zodiacSign: String
    ) : ZodiacEvent(), EventMetadata {
        override val name = "zodiac_week_screen_open"
        override val metadata = mapOf(
            "zodiac_sign" to zodiacSign
        )
    }

    data class ZodiacMonthScreenOpen(
        private val zodiacSign: String
    ) : ZodiacEvent(), EventMetadata {
        override val name = "zodiac_month_screen_open"
        override val metadata = mapOf(
            "zodiac_sign" to zodiacSign
        )
    }

    data class ZodiacYearScreenOpen(
        private val zodiacSign: String
    ) : ZodiacEvent(), EventMetadata {
        override val name = "zodiac_year_screen_open"
        override val metadata = mapOf(
            "zodiac_sign" to zodiacSign
        )
    }

    data class ZodiacNextYearScreenOpen(
        private val zodiacSign: String
    ) : ZodiacEvent(), EventMetadata {
        override val name = "zodiac_next_year_screen_open"
        override val metadata = mapOf(
            "zodiac_sign" to zodiacSign
        )
    }

    data class ZodiacNextYearScrollToEnd(
        private val zodiacSign: String
    ) : ZodiacEvent(), EventMetadata {
        /**
         * The emitted name is zodiac_next_year_read_all, so the name string, not the class name,
         * is what consumers see.
         */
        override val name = "zodiac_next_year_read_all"
        override val metadata = mapOf(
            "zodiac_sign" to zodiacSign
        )
    }

    data class ZodiacSignScreenOpen(
        private val zodiacSign: String
    ) : ZodiacEvent(), EventMetadata {
        override val name = "zodiac_sign_screen_open"
        override val metadata = mapOf(
            "zodiac_sign" to zodiacSign
        )
    }

    /**
     * This is a class with an empty constructor rather than an object, so each instance is
     * distinct and unequal to any other.
     */
    class MeScreenOpen() : ZodiacEvent() {
        override val name = "zodiac_me_screen_open"
    }

    /**
     * This and the two objects after it are singletons without metadata.
     */
    object MePlanetsScreenOpen : ZodiacEvent() {
        override val name = "zodiac_me_planets_screen_open"
    }

    object MeHousesScreenOpen : ZodiacEvent() {
        override val name = "zodiac_me_houses_screen_open"
    }

    object MeTraitsScreenOpen : ZodiacEvent() {
        override val name = "zodiac_me_traits_screen_open"
    }
}
