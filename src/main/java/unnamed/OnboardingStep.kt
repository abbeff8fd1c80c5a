/*
 * Groups the onboarding step types as nested classes of a sealed class that extends
 * OnboardingField. Most steps return the inherited title when it is set and otherwise fall back to
 * a string resource. Question-style steps do the same with title3 in getDescription. Steps built
 * on ScreenSourceBase or SessionTab also give a label, a fixed description and the destination
 * from createDestination. Several steps carry mutable fields for callers to set, such as a
 * timestamp, interests, a relationship status, an email or an invited partner.
 */
package unnamed

import android.content.Context
import genesis.nebula.R
import genesis.nebula.model.remotedata.OnboardingType

sealed class OnboardingStep : OnboardingField() {

    /**
     * onboardingType defaults to Standard when not passed. enabled starts true and timestamp
     * starts null until a caller sets them.
     */
    class ZodiacSignStep(
        val onboardingType: OnboardingType = OnboardingType.Standard,
    ) : OnboardingStep() {

        var enabled: Boolean = true

        var timestamp: Long? = null

        /**
         * The resource is used only when title is null, so an empty title is returned as it is.
         */
        override fun getTitle(context: Context): String =
            title ?: context.getString(R.string.onboarding_zodiacSign_title)
    }

    class InterestsStep : OnboardingStep() {

        /**
         * Stays null until assigned, which callers can tell apart from an assigned empty list.
         */
        var interests: List<OnboardingInterest>? = null

        override fun getTitle(context: Context): String =
            title ?: context.getString(R.string.onboarding_interests_title)
    }

    class PalmWizardStep : OnboardingStep() {

        /**
         * Null until a caller assigns a FlagPair; getTitle does not read it.
         */
        var palmWizard: FlagPair? = null

        override fun getTitle(context: Context): String =
            title ?: context.getString(R.string.palmWizard_title)
    }

    class RelationshipStep : OnboardingStep() {

        var relationship: MaritalStatus? = null

        override fun getTitle(context: Context): String =
            title ?: context.getString(R.string.onboarding_relationship_title)
    }

    /**
     * Built on OnboardingQuestionItem, not OnboardingStep. Title and description fall back to the
     * same parenthood resource, so with neither title nor title3 set, both texts match.
     */
    class ParenthoodStep : OnboardingQuestionItem() {

        override fun getDescription(context: Context): String =
            title3 ?: context.getString(R.string.onboarding_parenthood_title)

        override fun getTitle(context: Context): String =
            title ?: context.getString(R.string.onboarding_parenthood_title)
    }

    class CommunityStep : OnboardingStep() {

        /**
         * A mutable ArrayList, so holders of the reference can add entries in place once it is
         * assigned.
         */
        var communities: ArrayList<String>? = null

        override fun getTitle(context: Context): String =
            title ?: context.getString(R.string.tab_community)
    }

    /**
     * Only the title can be overridden. Description and label always come from resources, whatever
     * the inherited fields hold.
     */
    class PartnerStep : ScreenSourceBase() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_partner_horoscope)

        override fun getDescription(context: Context): String = context.getString(R.string.onboarding_partner_description)

        override fun getLabel(context: Context): String = context.getString(R.string.onboarding_partner_title)

        override fun createDestination(): BannerImage = FindFriendsOnboardingPage
    }

    /**
     * Built on SessionTab, yet it returns the same FindFriendsOnboardingPage destination as
     * PartnerStep.
     */
    class AboutStep : SessionTab() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_about_title)

        override fun getDescription(context: Context): String = context.getString(R.string.onboarding_about_description)

        override fun getLabel(context: Context): String = context.getString(R.string.onboarding_about_helpUs)

        override fun createDestination(): BannerImage = FindFriendsOnboardingPage
    }

    /**
     * Title falls back to the source title resource and description to the source text resource.
     */
    class SourceStep : OnboardingQuestionItem() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_source_title)

        override fun getDescription(context: Context): String =
            title3 ?: context.getString(R.string.onboarding_source_text)
    }

    /**
     * reviews must be given at construction and cannot be replaced afterwards.
     */
    class ReviewsStep(
        val reviews: TitledTimeline,
    ) : OnboardingStep() {

        override fun getTitle(context: Context): String =
            title ?: context.getString(R.string.onboarding_reviews_title)
    }

    class NotificationsStep : OnboardingStep() {

        /**
         * Null until set; the title does not depend on it.
         */
        var reminderTime: Long? = null

        override fun getTitle(context: Context): String =
            title ?: context.getString(R.string.notifications_title)
    }

    class PremiumStep : OnboardingStep() {

        /**
         * Kept apart from the heading: getTitle reads only the inherited title, never
         * premiumTitle.
         */
        var premiumTitle: String? = null

        override fun getTitle(context: Context): String =
            title ?: context.getString(R.string.onboarding_premium_title)
    }

    /**
     * Both texts are fixed at construction.
     */
    class TwoTextStep(
        val primaryText: String,
        val secondaryText: String,
    ) : OnboardingStep() {

        /**
         * Has no resource fallback, so this returns null when no title is set and callers must
         * handle a null heading.
         */
        override fun getTitle(context: Context): String? = title
    }

    class EmailStep : OnboardingStep() {

        var email: String? = null

        override fun getTitle(context: Context): String =
            title ?: context.getString(R.string.onboarding_email_title)
    }

    /**
     * Uses the same title resource as EmailStep, so both show the same heading unless title is
     * set.
     */
    class EmailOptInStep : OnboardingStep() {

        @JvmField
        var optedIn = false

        override fun getTitle(context: Context): String =
            title ?: context.getString(R.string.onboarding_email_title)
    }

    /**
     * The four mental-health questions share one title resource and differ only in their
     * description fallback.
     */
    class FeelLonelyStep : OnboardingQuestionItem() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_mentalHealth_title)

        override fun getDescription(context: Context): String =
            title3 ?: context.getString(R.string.onboarding_mentalHealth_feelLonely_title)
    }

    class HowEasyNervousStep : OnboardingQuestionItem() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_mentalHealth_title)

        override fun getDescription(context: Context): String = title3 ?: context.getString(R.string.onboarding_mentalHealth_howEasyNervous_title)
    }

    class HappyPersonStep : OnboardingQuestionItem() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_mentalHealth_title)

        override fun getDescription(context: Context): String = title3 ?: context.getString(R.string.onboarding_mentalHealth_happyPerson_title)
    }

    class HowOftenNervousStep : OnboardingQuestionItem() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_mentalHealth_title)

        override fun getDescription(context: Context): String =
            title3 ?: context.getString(R.string.onboarding_mentalHealth_howOftenNervous_title)
    }

    /**
     * Like AboutStep, its description and label always come from resources. Its destination is
     * MentalHealthOnboardingItem.
     */
    class MentalHealthInfoStep : SessionTab() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_mentalHealth_title)

        override fun getDescription(context: Context): String =
            context.getString(R.string.onboarding_mentalHealth_info_subtitle)

        override fun getLabel(context: Context): String =
            context.getString(R.string.onboarding_mentalHealth_info_title)

        override fun createDestination(): BannerImage = MentalHealthOnboardingItem
    }

    /**
     * The three relationship questions share the onboarding_relationship title and differ only in
     * their description fallback.
     */
    class RelationshipFactorsStep : OnboardingQuestionItem() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_relationship)

        override fun getDescription(context: Context): String =
            title3 ?: context.getString(R.string.onboarding_relationship_factors)
    }

    class RelationshipHowHappyStep : OnboardingQuestionItem() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_relationship)

        override fun getDescription(context: Context): String = title3 ?: context.getString(R.string.onboarding_relationship_howHappy)
    }

    class RelationshipHowLongStep : OnboardingQuestionItem() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_relationship)

        override fun getDescription(context: Context): String = title3 ?: context.getString(R.string.onboarding_relationship_howLong)
    }

    /**
     * The only step here that overrides getSubtitle. It falls back to the choose-several-options
     * text when subtitle is null.
     */
    class AstrologyHowFeelStep : OnboardingQuestionItem() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_astrology_title)

        override fun getDescription(context: Context): String =
            title3 ?: context.getString(R.string.onboarding_astrology_howFeel)

        override fun getSubtitle(context: Context): String =
            subtitle ?: context.getString(R.string.onboarding_astrology_chooseSeveralOptions)
    }

    class AstrologyKnowledgeStep : OnboardingQuestionItem() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_astrology_title)

        override fun getDescription(context: Context): String =
            title3 ?: context.getString(R.string.onboarding_astrology_knowledge)
    }

    class AstrologyHowOftenStep : OnboardingQuestionItem() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_astrology_title)

        override fun getDescription(context: Context): String =
            title3 ?: context.getString(R.string.onboarding_astrology_howOften)
    }

    /**
     * Title and description come from different resource groups, financialSecurity and finance.
     */
    class FinancialSecurityStep : OnboardingQuestionItem() {

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_financialSecurity_title)

        override fun getDescription(context: Context): String =
            title3 ?: context.getString(R.string.onboarding_finance_financialSecurity_title)
    }

    class DifferentSignStep : OnboardingStep() {

        /**
         * Null until a sign is chosen and assigned.
         */
        var selection: ZodiacSign2? = null

        override fun getTitle(context: Context): String =
            title ?: context.getString(R.string.onboarding_differentSign_title)
    }

    /**
     * Of the steps here, the only one that overrides getStatus and setScreenName, tying those base
     * hooks to its own fields.
     */
    class InvitePartnerStep : ScreenSourceBase() {

        var invitedPartner: EventData? = null

        var partnerName: String? = null

        override fun getTitle(context: Context): String = title ?: context.getString(R.string.onboarding_partner_invitePartner)

        override fun getDescription(context: Context): String =
            context.getString(R.string.onboarding_partner_invitePartner_description)

        override fun getLabel(context: Context): String = context.getString(R.string.onboarding_partner_invitePartner_title)

        /**
         * Returns whatever was last assigned to invitedPartner, so it is null until set.
         */
        override fun getStatus(): EventData? = invitedPartner

        /**
         * Stores the given name as is; passing null clears partnerName.
         */
        override fun setScreenName(name: String?) {
            partnerName = name
        }

        override fun createDestination(): BannerImage = OnboardingInviteFriendItem
    }

    class PushNotificationsStep : OnboardingStep() {

        /**
         * Null until a caller records a value; getTitle does not read it.
         */
        var lastShownAt: Long? = null

        override fun getTitle(context: Context): String =
            title ?: context.getString(R.string.onboarding_pushNotifications_title)
    }

    class AstrologerStep : OnboardingStep() {

        /**
         * Null until set; the heading comes only from title or the astrologer resource.
         */
        var astrologerName: String? = null

        override fun getTitle(context: Context): String =
            title ?: context.getString(R.string.onboarding_astrologer_title)
    }

    // The question steps whose answers the session keeps in its nested sections (UserEditor).
    class SelectionChoiceStep : OnboardingQuestionItem()

    /**
     * None of these adds overrides, so every text comes from OnboardingQuestionItem.
     */
    class SelectionListStep : OnboardingQuestionItem()

    class SelectionDetailStep : OnboardingQuestionItem()

    class ProfileTextStep : OnboardingQuestionItem()

    class ProfileNoteStep : OnboardingQuestionItem()

    class ProfileTitleStep : OnboardingQuestionItem()

    class ProfileFlagStep : OnboardingQuestionItem()

    class ContactsSecondExtraStep : OnboardingQuestionItem()

    class ContactsThirdExtraStep : OnboardingQuestionItem()

    class ContactsFourthExtraStep : OnboardingQuestionItem()

    /** A page of one fact (OnboardingFactFragment), under the page's title. */
    class FactStep(val fact: String?) : OnboardingStep() {

        /**
         * Returns null when no title is set. fact may also be null, so both texts can be absent.
         */
        override fun getTitle(context: Context): String? = title
    }

    /** Carries the token of an invitation that the onboarding was opened with. */
    class TokenStep(val token: String?) : OnboardingStep()
}
