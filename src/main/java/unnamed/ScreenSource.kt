/*
 * Closed, serializable set of screen origins, each with a fixed key string. Most origins are
 * singleton objects. The horoscope, guides, calendar and free PDF report origins are classes that
 * take an enum or sub-context, and its key becomes their tag through an overridden getTag. The tag
 * fields are mutable, so on a singleton a value set once is seen by every user of that object.
 */
package unnamed

import java.io.Serializable

sealed class ScreenSource : Serializable {
    @JvmField
    var tag: String? = null
    @JvmField
    var secondaryTag: String? = null
    @JvmField
    var tertiaryTag: String? = null
    @JvmField
    var quaternaryTag: String? = null

    /**
     * Identifier of the origin; each subtype supplies a fixed string.
     */
    abstract val key: String

    /**
     * The default returns the mutable tag field; the parameterized subtypes override it to return
     * their constructor key and ignore the field.
     */
    open fun getTag(): String? = this.tag
    
    object PromoSource : ScreenSource() {
        override val key = "promo"
    }

    object FreeTrialButtonSource : ScreenSource() {
        override val key = "free_trial_button"
    }

    object WinbackSource : ScreenSource() {
        override val key = "winback"
    }

    object LaunchSource : ScreenSource() {
        override val key = "launch"
    }

    object FirstLaunchSource : ScreenSource() {
        override val key = "first_launch"
    }

    object AlternativeScreenSource : ScreenSource() {
        override val key = "alternative_screen"
    }

    class HoroscopeSource(horoscopePeriod: HoroscopePeriod) : ScreenSource() {
        override val key = "horoscope"
        /**
         * Captured once at construction; e.g. HoroscopeSource(Week) has key horoscope and tag
         * week.
         */
        private val periodKey = horoscopePeriod.key

        override fun getTag(): String = periodKey

        /**
         * Each period maps to a lowercase, underscore-separated key that becomes the horoscope
         * tag, e.g. NextYear gives next_year.
         */
        enum class HoroscopePeriod(val key: String) {
            Yesterday("yesterday"),
            Tomorrow("tomorrow"),
            Week("week"),
            Month("month"),
            Year("year"),
            NextYear("next_year")
        }
    }

    /**
     * For example, GuidesSource(Articles) has key guides and tag articles.
     */
    class GuidesSource(guideType: GuideType2) : ScreenSource() {
        override val key = "guides"
        private val guideKey = guideType.key

        override fun getTag(): String = guideKey

        enum class GuideType2(val key: String) {
            Relationships("relationships"),
            Articles("articles")
        }
    }

    object TarotSource : ScreenSource() {
        override val key = "tarot"
    }

    /**
     * For example, CalendarSource(Travel) has key calendar and tag travel.
     */
    class CalendarSource(category: CalendarCategory) : ScreenSource() {
        override val key = "calendar"
        private val categoryKey = category.key

        override fun getTag(): String = categoryKey

        enum class CalendarCategory(val key: String) {
            Beauty("beauty"),
            Plants("plants"),
            Health("health"),
            Fitness("fitness"),
            Home("home"),
            Travel("travel")
        }
    }

    object SpecialOfferSource : ScreenSource() {
        override val key = "special_offer"
    }

    object SettingsUnlockSource : ScreenSource() {
        override val key = "settings_unlock"
    }

    object CompatibilitySource : ScreenSource() {
        override val key = "compatibility"
    }

    object HoroscopeUpsellSource : ScreenSource() {
        override val key = "horoscope_upsell"
    }

    object LifetimeUpsellSource : ScreenSource() {
        override val key = "lifetime_upsell"
    }

    object FriendsSource : ScreenSource() {
        override val key = "friends"
    }

    object OnboardingUpsaleSource : ScreenSource() {
        override val key = "onboarding_upsale"
    }

    object InternalNebulaAdsSource : ScreenSource() {
        override val key = "internal_nebula_ads"
    }

    object RemoteSpecialOfferSource : ScreenSource() {
        override val key = "remote_special_offer"
    }

    object BlurReportMixedSource : ScreenSource() {
        override val key = "blur_report_mixed"
    }

    /**
     * Key comes from a getter over defaultKey; e.g. with CompatibilitySubContext, key is
     * free_pdf_report_button and tag is compatibility.
     */
    class FreePdfReportSource(subContext: SubContext) : ScreenSource() {
        private val defaultKey = "free_pdf_report_button"
        private val subKey = subContext.key

        override fun getTag(): String = subKey

        override val key: String
            get() = defaultKey

        /**
         * Either the fixed compatibility sub-context or a custom one carrying any caller-given key
         * string.
         */
        sealed class SubContext {
            abstract val key: String

            object CompatibilitySubContext : SubContext() {
                override val key: String = "compatibility"
            }

            /**
             * The key is stored as given, with no check for empty or repeated values.
             */
            class CustomSubContext(override val key: String) : SubContext()
        }
    }
}
