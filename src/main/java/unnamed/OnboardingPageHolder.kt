package unnamed

/** The onboarding's page under the name its page screens and their presenters use. */
typealias OnboardingPageHolder = OnboardingField
