/*
 * Turns user, purchase and remote-config facts into small key-to-value maps that implement
 * EventMetadata, with one nested subclass per fact or group of facts. Each subclass builds its map
 * once, in a property initializer that runs during construction, so an instance is a fixed
 * snapshot of the values it was given. DefaultAttributes supplies a baseline map with placeholder
 * values for keys that single-fact subclasses such as PremiumStatus, BirthDate and Gender also
 * emit. Dates are rendered through formatDate with the shared UTC zone, so the text does not
 * follow the device's time zone.
 */
package unnamed

import genesis.nebula.model.remoteconfig.PaymentErrorConfig
import genesis.nebula.model.remoteconfig.PremiumConfig
import genesis.nebula.model.remoteconfig.TestGroupConfig
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.random.Random

abstract class AttributeSource : EventMetadata {

    /**
     * Subclasses read utcZone inside their own metadata initializers. This works because the
     * superclass constructor, which sets this field, finishes before any subclass property
     * initializer runs.
     */
    val utcZone = TimeZone.getTimeZone("UTC")

    /**
     * Baseline map: the current cohort week, plus false or "unknown" for each premium, birth,
     * gender, push and relationship key, so every listed key has a value even when nothing real is
     * known.
     */
    class DefaultAttributes : AttributeSource() {

        override val metadata = run {
            Date()
            // GregorianCalendar() uses the device's default time zone and locale, not utcZone.
            // Where a week starts, and so the week number, follows the device settings.
            val worldCalendar = GregorianCalendar()
            val week = worldCalendar.get(Calendar.WEEK_OF_YEAR)
            // In the last days of December, WEEK_OF_YEAR can already be 1 while YEAR is still the
            // old year (and early January can still be in the old year's last week), so the year
            // is the week's own year rather than the date's.
            val cohortYear = worldCalendar.weekYear.toString()
            // The week is zero-padded to two digits and appended to the week year. For week 7 the
            // result is the four-digit week year followed by 07, six characters in all, and week
            // 52 gives the year followed by 52.
            val cohortWeek = cohortYear + "%02d".format(week)

            // The same key strings appear in PremiumStatus, WebPremium, BirthDate, BirthTime,
            // BirthPlace, Gender, PushTime and RelationshipEnabled, so renaming a key in only one
            // place leaves the two out of step.
            mapOf(
                "cohort_week" to cohortWeek,
                "is_premium" to false,
                "is_web_premium" to false,
                "birth_date" to "unknown",
                "birth_time" to "unknown",
                "birth_place" to "unknown",
                "gender" to "unknown",
                "push_time" to "unknown",
                "relationship_enabled" to false,
            )
        }
    }

    class PremiumStatus(isPremium: Boolean) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("is_premium" to isPremium)
    }

    /**
     * A null date gives a null value through the safe call, not the "unknown" placeholder used by
     * DefaultAttributes. The instant is formatted as a UTC calendar date whatever the device zone
     * is.
     */
    class BirthDate(date: Date?) : AttributeSource() {
        override val metadata: Map<String, Any?> =
            mapOf("birth_date" to date?.formatDate(DateFormatPattern.IsoDate, utcZone))
    }

    /**
     * Like BirthDate, a null time yields null, and a non-null time is formatted as 24-hour UTC
     * time, so the same instant reads the same on every device.
     */
    class BirthTime(date: Date?) : AttributeSource() {
        override val metadata: Map<String, Any?> =
            mapOf("birth_time" to date?.formatDate(DateFormatPattern.TwentyFourHourTime, utcZone))
    }

    class BirthPlace(place: String?) : AttributeSource() {
        override val metadata: Map<String, Any?> =
            mapOf("birth_place" to place)
    }

    /**
     * The enum constant's name is lowercased, and Kotlin's lowercase() uses the invariant locale,
     * so the reported text does not depend on the device language.
     */
    class Gender(gender: AnalyticsGender) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("gender" to gender.name.lowercase())
    }

    /**
     * Unlike BirthTime, the parameter is non-null, so push_time is always a formatted 24-hour UTC
     * string.
     */
    class PushTime(time: Date) : AttributeSource() {
        override val metadata: Map<String, Any?> =
            mapOf("push_time" to time.formatDate(DateFormatPattern.TwentyFourHourTime, utcZone))
    }

    class PushActive(isActive: Boolean) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("push_active" to isActive)
    }

    class PremiumConfigAttributes(config: PremiumConfig) : AttributeSource() {
        /**
         * special_offer_enabled is derived from whether specialOffer is present, not from a flag.
         * The other entries copy config values unchanged.
         */
        override val metadata: Map<String, Any?> = mapOf(
            "special_offer_enabled" to (config.specialOffer != null),
            "subscription_screen_on_applaunch_enabled" to config.isAppLaunchEnabled,
            "hard_paywall_enabled" to config.isHardPayWallEnabled,
            "is_side_paywall_appearance_enable" to config.isSidePaywallEnabled,
            "is_premium_free_question_enabled" to config.isFreeQuestionEnabled,
            "pricing_option" to config.optionName,
        )
    }

    class WebPremium(isWebPremium: Boolean) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("is_web_premium" to isWebPremium)
    }

    /**
     * Being an object, this is initialized once per process. Random.nextInt(1, 11) draws from 1 to
     * 10 inclusive at that moment, and every later read returns that same number.
     */
    object VarianceType : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("variance_type" to Random.nextInt(1, 11))
    }

    /**
     * Takes no input and always reports true, the opposite of the false default in
     * DefaultAttributes.
     */
    class RelationshipEnabled : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("relationship_enabled" to true)
    }

    class AppsFlyerId(id: String?) : AttributeSource() {
        /**
         * A null id is replaced with "unknown", whereas the other nullable-input subclasses here
         * report null as is.
         */
        override val metadata: Map<String, Any?> = mapOf("user_appsflyer_id" to (id ?: "unknown"))
    }

    class PromoCode(promocode: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("promo_code" to promocode)
    }

    class NebulaTalkNickname(name: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("nebulatalk_nickname" to name)
    }

    /**
     * A null config is kept as a null value under the key, not dropped from the map.
     */
    class ChatBalancePurchaseConfig(config: String?) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("chat_balance_purchase_config" to config)
    }

    class ChatPremiumConfig2(option: String) : AttributeSource() {
        /**
         * The narrower Map<String, String> type is allowed as an override because Kotlin's Map is
         * covariant in its value type.
         */
        override val metadata: Map<String, String> = mapOf("chat_premium_config" to option)
    }

    class OnboardingOption(option: String?) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("onboarding_option" to option)
    }

    class OnboardingType2(type: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("onboarding_type" to type)
    }

    class ChatPricingOption(option: String?) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("chat_pricing_option" to option)
    }

    class LandingId(id: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("landing_id" to id)
    }

    class Gclid(gclid: String?) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("gclid" to gclid)
    }

    class Web2AppType(condition: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("web2app_type" to condition)
    }

    class CurrencyType(type: PaymentCurrency) : AttributeSource() {

        /**
         * The enum's key, not its constant name, is reported, so renaming Dollars or Credits does
         * not change the reported text.
         */
        override val metadata: Map<String, Any?> = mapOf("currency_type" to type.key)

        enum class PaymentCurrency(val key: String) {
            Dollars("dollars"),
            Credits("credits")
        }
    }

    /**
     * The Long is passed through unchanged, with no conversion of units.
     */
    class ActivationTimestamp(timestamp: Long) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("activation_timestamp" to timestamp)
    }

    class ActTimeMediaSource(time: Long) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("act_time_media_source" to time)
    }

    class MediaSource(source: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("media_source" to source)
    }

    class HoroscopeTabsOption(option: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("horoscope_tabs_option" to option)
    }

    class TarotPremiumOption(option: String?) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("tarot_premium_option" to option)
    }

    class FreeQuestionActive(isActive: Boolean) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("is_free_question_active" to isActive)
    }

    class OfflineMessengerEnabled(isEnabled: Boolean) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("is_offline_messenger_enabled" to isEnabled)
    }

    class TabBarOption(option: String) : AttributeSource() {
        override val metadata: Map<String, String> = mapOf("tab_bar_option" to option)
    }

    class UpsaleInAppAvailabilityOption(option: String) : AttributeSource() {
        override val metadata: Map<String, Any?> =
            mapOf("upsale_in_app_availability_option" to option)
    }

    class PaymentErrorHandlingType(config: PaymentErrorConfig) : AttributeSource() {
        override val metadata: Map<String, Any?> =
            mapOf("payment_error_handling_type_name" to config.key)
    }

    /**
     * The caller's map is held by reference, not copied, so later changes to it show up in
     * metadata. The caller also decides the entire key set.
     */
    class LinkedMapAttributes(map: LinkedHashMap<String, Any?>) : AttributeSource() {
        override val metadata: Map<String, Any?> = map
    }

    class UpdateAutorefillConfig(config: String?) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("update_autorefill_config" to config)
    }

    class ChatIncreaseRecurringConfig(isEnabled: Boolean) : AttributeSource() {
        override val metadata: Map<String, Any?> =
            mapOf("chat_increase_recurring_config" to isEnabled)
    }

    class IntroOfferConfig2(config: String?) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("intro_offer_config" to config)
    }

    class AstrologerProfileOption(option: String) : AttributeSource() {
        /**
         * The value is the option string even though the key reads like a boolean flag.
         */
        override val metadata: Map<String, Any?> = mapOf("is_new_astrologer_profile" to option)
    }

    class MediaType(type: String?) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("media_type" to type)
    }

    class ConnectionScreenType(option: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("connection_screen_type" to option)
    }

    class AstrologersHeaderConfig2(option: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("astrologers_header_config" to option)
    }

    class AstrologersFaqBannersConfig(config: String?) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("astrologers_faq_banners_config" to config)
    }

    class UserChatPurchasesActTimestamp(timestamp: Long) : AttributeSource() {
        override val metadata: Map<String, Any?> =
            mapOf("user_chat_purchases_act_timestamp" to timestamp)
    }

    class UserChatPurchases(value: Float) : AttributeSource() {
        /**
         * The Float is reported as text through toString: 12.5f gives "12.5" and 3f gives "3.0".
         */
        override val metadata: Map<String, Any?> = mapOf("user_chat_purchases" to value.toString())
    }

    class EngagementSegment(segment: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("engagement_segment" to segment)
    }

    class AstrologersQuizConfig(option: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("astrologers_quiz_config" to option)
    }

    class IsAutorefill(isAutorefill: Boolean) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("is_autorefill" to isAutorefill)
    }

    class ChatBalancePopupDesignConfig(config: String?) : AttributeSource() {
        override val metadata: Map<String, Any?> =
            mapOf("chat_balance_popup_design_config" to config)
    }

    class ChatPopupOutOfFundsConfig(option: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("chat_popup_out_of_funds_config" to option)
    }

    class AdInternalVideoConfig2(config: String?) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("ad_internal_video_config" to config)
    }

    class AdConfig2(config: String?) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("ad_config" to config)
    }

    class MaritalStatus(status: String?) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("marital_status" to status)
    }

    class ChatWelcomeOfferConfig(option: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("chat_welcome_offer_config" to option)
    }

    class AstrologersRelinkConfig2(option: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("astrologers_relink_config" to option)
    }

    class StartScreenConfigAttribute(option: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("start_screen_config" to option)
    }

    class PremiumTrialSwitchableConfig2(option: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("premium_trial_switchable_config" to option)
    }

    class EmailConsent(isConsent: Boolean) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("email_consent" to isConsent)
    }

    class ProductTestGroups(groups: List<TestGroupConfig>) : AttributeSource() {

        /**
         * Assigned once in init, because the value needs several steps to build.
         */
        override val metadata: Map<String, Any?>

        init {
            // Only groups with name, number and group set are reported
            val value = groups.mapNotNull { group ->
                if (group.testName == null || group.testNumber == null || group.testGroup == null) {
                    // Returning null here makes mapNotNull drop the group.
                    null
                } else {
                    group
                }
            }.joinToString(",") { group ->
                "${group.testNumber}_${group.testName}_${group.testGroup}"
            }
            // For groups (number 5, name "a", group "b"), (number 2, name null) and (number 9,
            // name "c", group "d"), the value is "5_a_b,9_c_d". An empty or fully filtered list
            // still emits the key, with an empty joined string.
            metadata = mapOf("product_test_groups" to value)
        }
    }

    class PremiumSocialProofConfig2(option: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("premium_social_proof_config" to option)
    }

    class PremiumLabelsConfig(option: String) : AttributeSource() {
        override val metadata: Map<String, Any?> = mapOf("premium_labels_config" to option)
    }

    class AcFlowStrategy(strategy: String?) : AttributeSource() {
        /**
         * A null strategy is kept as a null value under the key.
         */
        override val metadata: Map<String, Any?> = mapOf("ac_flow_strategy" to strategy)
    }

    class UploadResultConfig2(optionName: String) : AttributeSource() {
        /**
         * The parameter optionName is reported under the key upload_result_config.
         */
        override val metadata: Map<String, Any?> = mapOf("upload_result_config" to optionName)
    }
}
