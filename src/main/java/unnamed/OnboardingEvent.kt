/*
 * A sealed hierarchy of onboarding analytics events, each exposing the name it is logged under.
 * Events with no parameters are objects, or classes that need a new instance per log. Events with
 * parameters build their metadata once, at construction, from the constructor arguments, usually
 * under the key "context". Lists are flattened to comma-separated strings and enums to their key
 * strings. The nested enums hold the fixed answer keys, and CustomEvent lets a caller log any name
 * without metadata.
 */
package unnamed

import android.text.TextUtils

/**
 * Each subtype has a fixed snake_case name that is reported as is, so editing a string changes the
 * event as recorded. Subtypes that also implement EventMetadata carry a key/value map as
 * well.
 */
sealed class OnboardingEvent: Named {
    /**
     * Written as a class, so each log needs a new instance; the objects below are shared
     * singletons instead.
     */
    class WelcomeScreenOpen: OnboardingEvent() {
        override val name: String = "welcome_screen_open"
    }
    class BirthDateScreenOpen: OnboardingEvent() {
        override val name: String = "birth_date_screen_open"
    }
    object AnonymousPopupOpen: OnboardingEvent() {
        override val name: String = "anonymous_popup_open"
    }
    object AnonymousPopupSuccess: OnboardingEvent() {
        override val name: String = "anonymous_popup_success"
    }
    class BirthTimeScreenOpen: OnboardingEvent() {
        override val name: String = "birth_time_screen_open"
    }
    class BirthPlaceScreenOpen: OnboardingEvent() {
        override val name: String = "birth_place_screen_open"
    }
    class BirthPlaceNotFound: OnboardingEvent() {
        override val name: String = "birth_place_not_found"
    }
    class GenderScreenOpen: OnboardingEvent() {
        override val name: String = "gender_screen_open"
    }
    class NameScreenOpen: OnboardingEvent() {
        override val name: String = "name_screen_open"
    }
    class RelationshipScreenOpen: OnboardingEvent() {
        override val name: String = "relationship_screen_open"
    }
    class InterestsScreenOpen: OnboardingEvent() {
        override val name: String = "interests_screen_open"
    }
    object OnboardingEmailRequestScreenOpen : OnboardingEvent() {
        override val name: String = "onboarding_email_request_screen_open"
    }
    object OnboardingEmailScreenOpen : OnboardingEvent() {
        override val name: String = "onboarding_email_screen_open"
    }
    object OnboardingEmailConfirmed : OnboardingEvent() {
        override val name: String = "onboarding_email_confirmed"
    }
    /**
     * The page is reported through the enum's key rather than its constant name, so SocialProof is
     * sent as "social_proof_screen_open".
     */
    class OnboardingCustomPageAppear(page: OnboardingPage) : OnboardingEvent(),
        EventMetadata {
        override val name: String = "onboarding_custom_page_appear"
        override val metadata = mapOf(
            "page" to page.key
        )

        enum class OnboardingPage(val key: String) {
            SocialProof("social_proof_screen_open")
        }
    }
    /**
     * Selected interests are joined with ", ". For example, ["love", "career"] becomes "love,
     * career", and an empty list gives an empty string.
     */
    class InterestsScreenSelect(interests: ArrayList<String>): OnboardingEvent(), EventMetadata {
        override val name: String = "interests_screen_select"
        override val metadata = mapOf(
            "context" to TextUtils.join(", ", interests)
        )
    }
    class DifferentSignScreenOpen: OnboardingEvent() {
        override val name: String = "different_sign_screen_open"
    }
    /**
     * The email is stored in the metadata exactly as passed in.
     */
    class EmailSentSuccess(email: String) : OnboardingEvent(), EventMetadata {
        override val name: String = "email_sent_success"
        override val metadata: Map<String, Any?> = mapOf("email" to email)
    }

    /**
     * Reports the enum's key; for example, Ask is sent as "ask-relative".
     */
    class TextMyRelativeTap(answer: RelativeAnswer) : OnboardingEvent(), EventMetadata {
        override val name: String = "text_my_relative_tap"
        override val metadata: Map<String, Any?> = mapOf("answer" to answer.key)
    }

    class PushScreenOpen: OnboardingEvent() {
        override val name: String = "push_screen_open"
    }

    /**
     * Reports PermissionStatus.key under "context", so the value sent depends on that type's keys.
     */
    class PushEnableTap(answer: PermissionStatus) : OnboardingEvent(),
        EventMetadata {
        override val name: String = "push_enable_tap"
        override val metadata: Map<String, Any?> = mapOf("context" to answer.key)
    }


    /**
     * Unlike the enum-based events, the answer string is sent as given, without mapping.
     */
    class SocialScreenSelect(answer: String)  : OnboardingEvent(), EventMetadata {
        override val name: String = "social_screen_select"
        override val metadata: Map<String, Any?> = mapOf("context" to answer)
    }

    class AstrologerSingleSelect(answer: String)  : OnboardingEvent(), EventMetadata {
        override val name: String = "astrologer_single_select"
        override val metadata: Map<String, Any?> = mapOf("context" to answer)
    }

    /**
     * The name is reported as written here, so the spelling must match whatever consumes the
     * event.
     */
    class AstrologerMultiplySelect(answer: String) : OnboardingEvent(), EventMetadata {
        override val name: String = "astrologer_multiply_select"
        override val metadata: Map<String, Any?> = mapOf("context" to answer)
    }

    object OnboardingAboutScreenOpen: OnboardingEvent() {
        override val name: String = "onboarding_about_screen_open"
    }

    /**
     * The metadata stays empty unless isWebToApp is true. For example, false gives {}, and true
     * gives {"context": "is_web2app_loader"}.
     */
    class ResultLoadScreenOpen(isWebToApp: Boolean): OnboardingEvent(), EventMetadata {
        override val name: String = "result_load_screen_open"
        override val metadata: MutableMap<String, Any?> = mutableMapOf<String, Any?>().apply {
           if (isWebToApp) {
               put("context", LoaderSource.WebToApp.key)
           }
        }

        enum class LoaderSource(val key: String) {
            WebToApp("is_web2app_loader")
        }
    }

    /**
     * Sends screen.name lowercased; lowercase() is locale-independent, so a name "Gender" always
     * becomes "gender".
     */
    class OnboardingScreenSkip(screen: PersonalizationField) : OnboardingEvent(),
        EventMetadata {
        override val name: String = "onboarding_screen_skip"
        override val metadata: Map<String, Any?> = mapOf("context" to screen.name.lowercase())
    }

    object AnonymousLoginStart: OnboardingEvent() {
        override val name: String = "anonymous_login_start"
    }

    object AnonymousLoginTap: OnboardingEvent() {
        override val name: String = "anonymous_login_tap"
    }

    /**
     * This is the only event here with two metadata keys; both values are passed through
     * unchanged.
     */
    class AnonymousLoginSign(zodiacSign: String, onboardingType: String) :
        OnboardingEvent(), EventMetadata {
        override val name: String = "anonymous_login_sign"
        override val metadata: Map<String, Any?> =
            mapOf("zodiac_sign" to zodiacSign, "onboarding_type" to onboardingType)
    }

    class OnboardingAstrologyLevelScreenOpen(context: String) :
        OnboardingEvent(), EventMetadata {
        override val name: String = "onboarding_astrology_level_screen_open"
        override val metadata: Map<String, Any?> = mapOf("context" to context)
    }

    class OnboardingAstrologyFrequencyScreenOpen(context: String) :
        OnboardingEvent(), EventMetadata {
        override val name: String = "onboarding_astrology_frequency_screen_open"
        override val metadata: Map<String, Any?> = mapOf("context" to context)
    }

    /**
     * Joined the same way as InterestsScreenSelect, so ["calm", "tired"] becomes "calm, tired".
     */
    class OnboardingAstrologyFeelingsScreenOpen(context: List<String>) :
        OnboardingEvent(), EventMetadata {
        override val name: String = "onboarding_astrology_feelings_screen_open"
        override val metadata: Map<String, Any?> =
            mapOf("context" to TextUtils.join(", ", context))
    }

    class OnboardingRelationshipDurationScreenOpen(context: String) :
        OnboardingEvent(), EventMetadata {
        override val name: String = "onboarding_relationship_duration_screen_open"
        override val metadata: Map<String, Any?> = mapOf("context" to context)
    }

    class OnboardingRelationshipHappinessScreenOpen(context: String) :
        OnboardingEvent(), EventMetadata {
        override val name: String = "onboarding_relationship_happiness_screen_open"
        override val metadata: Map<String, Any?> = mapOf("context" to context)
    }

    class OnboardingRelationshipFactorsScreenOpen(context: String) :
        OnboardingEvent(), EventMetadata {
        override val name: String = "onboarding_relationship_factors_screen_open"
        override val metadata: Map<String, Any?> = mapOf("context" to context)
    }

    class OnboardingParenthoodScreenOpen(context: String) : OnboardingEvent(),
        EventMetadata {
        override val name: String = "onboarding_parenthood_screen_open"
        override val metadata: Map<String, Any?> = mapOf("context" to context)
    }

    /**
     * PartnerAnswer maps Skip to "skip" and Next to "next". The same values are used by the
     * invite-screen and mental-health-info events.
     */
    class OnboardingPartnersHoroscopeScreenOpen(context: PartnerAnswer) : OnboardingEvent(),
        EventMetadata {
        override val name: String = "onboarding_partners_horoscope_screen_open"
        override val metadata: Map<String, Any?> = mapOf("context" to context.key)
    }

    class OnboardingPartnersInviteScreenOpen(context: PartnerAnswer) : OnboardingEvent(),
        EventMetadata {
        override val name: String = "onboarding_partners_invite_screen_open"
        override val metadata: Map<String, Any?> = mapOf("context" to context.key)
    }

    object OnboardingPartnersHoroscopeError : OnboardingEvent() {
        override val name: String = "onboarding_partners_horoscope_error"
    }

    class OnboardingMentalHealthInfoSelect(answer: PartnerAnswer) : OnboardingEvent(),
        EventMetadata {
        override val name: String = "onboarding_mental_health_info_select"
        override val metadata: Map<String, Any?> = mapOf("context" to answer.key)
    }

    class OnboardingMentalHealthFeelingsSelect(
        answer: String
    ) : OnboardingEvent(),
        EventMetadata {
        override val name: String = "onboarding_mental_health_feelings_select"
        override val metadata: Map<String, Any?> = mapOf("context" to answer)
    }

    class OnboardingMentalHealthHappinessSelect(
        answer: String
    ) : OnboardingEvent(),
        EventMetadata {
        override val name: String = "onboarding_mental_health_happiness_select"
        override val metadata: Map<String, Any?> = mapOf("context" to answer)
    }

    class OnboardingMentalHealthNervousSelect(answer: String) : OnboardingEvent(),
        EventMetadata {
        override val name: String = "onboarding_mental_health_nervous_select"
        override val metadata: Map<String, Any?> = mapOf("context" to answer)
    }

    class OnboardingMentalHealthFearsSelect(answer: String) : OnboardingEvent(),
        EventMetadata {
        override val name: String = "onboarding_mental_health_fears_select"
        override val metadata: Map<String, Any?> = mapOf("context" to answer)
    }

    class  OnboardingFinancialSelect(answer: String) : OnboardingEvent(),
        EventMetadata {
        override val name: String = "onboarding_financial_select"
        override val metadata: Map<String, Any?> = mapOf("context" to answer)
    }

    /**
     * joinToString's default separator is ", ", which gives the same format as TextUtils.join, but
     * under the key "local_room_ids".
     */
    class NtLocalroomsSelectRoom(interests: ArrayList<String>): OnboardingEvent(), EventMetadata {
        override val name: String = "nt_localrooms_select_room"
        override val metadata = mapOf(
            "local_room_ids" to interests.joinToString()
        )
    }

    /**
     * Carries any caller-chosen name and no metadata, for events without a dedicated subtype.
     */
    class CustomEvent(override val name: String): OnboardingEvent()

    /**
     * The keys, not the constant names, are what get logged, so renaming a constant does not
     * change reports.
     */
    enum class RelativeAnswer(val key: String) {
        Skip("skip"),
        Ask("ask-relative"),
    }

    enum class PartnerAnswer(val key: String) {
        Skip("skip"),
        Next("next")
    }
}
