/*
 * Enumerates two onboarding flows, each supplying its ordered list of onboarding items and its
 * guide, limit-error and intro variants. CreateNew returns two setup prompts. Rekindle returns
 * four birth-data fields titled from string resources, followed by two prompts bound to the
 * Rekindle reconnection mode. Rekindle builds new field objects on every call, so setting a title
 * on one list does not touch the next. Callers pick the variant for a flow by calling the matching
 * method on the enum constant.
 */
package unnamed

import android.content.Context

enum class OnboardingFlow {

    CreateNew {
        // The Context parameter is not read here; it is there only to match the abstract
        // signature.
        override fun onboardingList(context: Context): List<OnboardingField> {
            return listOf(
                SetupPrompt.PendingPrompt,
                SetupPrompt.SetupPromptCatalog,
            )
        }

        override fun chooser(): GuideType2 {
            return GuideType2.Create
        }

        override fun limitGuideError(): GuideVariant {
            return GuideVariant.Create
        }

        override fun intro(): IntroType {
            return IntroType.CreateIntro
        }
    },

    Rekindle {
        override fun onboardingList(context: Context): List<OnboardingField> {
            // Returned in this order: gender, birth date, time of birth, birth place, then the
            // typed prompt and the prompt item.
            return listOf(
                OnboardingField.GenderField().apply {
                    title = context.getString(2131953157)
                },
                OnboardingField.BirthDateField().apply {
                    title = context.getString(2131953156)
                },
                OnboardingField.TimeOfBirthField().apply {
                    title = context.getString(2131953163)
                },
                OnboardingField.BirthPlaceField().apply {
                    title = context.getString(2131953155)
                },
                SetupPrompt.TypedPrompt(ReconnectionMode.Rekindle),
                SetupPrompt.PromptItem(ReconnectionMode.Rekindle),
            )
        }

        override fun chooser(): GuideType2 {
            return GuideType2.Rekindle
        }

        override fun limitGuideError(): GuideVariant {
            return GuideVariant.Rekindle
        }

        override fun intro(): IntroType {
            return IntroType.RekindleIntro
        }
    },
    ;

    /**
     * Needs a Context because item titles are resolved from string resources at build time.
     */
    abstract fun onboardingList(context: Context): List<OnboardingField>

    abstract fun chooser(): GuideType2

    abstract fun limitGuideError(): GuideVariant

    abstract fun intro(): IntroType
}
