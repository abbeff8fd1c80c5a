package unnamed

/** An information page of the onboarding (the about and mental-health steps), as the router casts it. */
typealias OnboardingAboutItem = SessionTab
