package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName
import unnamed.EventData
import unnamed.OnboardingField
import unnamed.OnboardingStep

/** One onboarding page of the remote config; page kinds with more settings extend it. */
open class OnboardingPageConfig(
    val page: OnboardingPageTypeConfig? = null,
    @SerializedName("title")
    val pageTitle: String? = null,
    @SerializedName("is_skip_available")
    val isSkipAvailable: Boolean = false,
    val tag: String? = null,
    @SerializedName("insert_after_tag")
    val insertAfterTag: String? = null,
)

/**
 * The onboarding host's page for this config, filled in with what the user already gave (when the
 * user's data is edited); none for a kind of page that this onboarding does not show.
 */
fun OnboardingPageConfig.map(user: EventData?): OnboardingField? {
    val field = when (page) {
        OnboardingPageTypeConfig.Name -> OnboardingField.NameField().apply {
            name = user?.name
            gender = user?.gender
        }
        OnboardingPageTypeConfig.BirthDate -> OnboardingField.BirthDateField().apply { selectedDate = user?.birthDate }
        OnboardingPageTypeConfig.BirthTime -> OnboardingField.TimeOfBirthField().apply { selectedTime = user?.birthTime }
        OnboardingPageTypeConfig.BirthPlace -> OnboardingField.BirthPlaceField().apply { birthPlace = user?.birthPlace }
        OnboardingPageTypeConfig.Gender -> OnboardingField.GenderField().apply { gender = user?.gender }
        OnboardingPageTypeConfig.RelationshipStatus -> OnboardingStep.RelationshipStep().apply { relationship = user?.relationship }
        OnboardingPageTypeConfig.Interests -> OnboardingStep.InterestsStep().apply { interests = user?.interests }
        OnboardingPageTypeConfig.Palmistry -> OnboardingStep.PalmWizardStep()
        OnboardingPageTypeConfig.HoroscopeDailyPush -> OnboardingStep.NotificationsStep()
        OnboardingPageTypeConfig.Premium -> OnboardingStep.PremiumStep()
        else -> null
    }
    return field?.also {
        it.title = pageTitle
        it.setRequired(isSkipAvailable)
    }
}
