package unnamed

/**
 * An onboarding page filled in by its screen, posted on the bus for the onboarding host.
 */
class OnboardingPageCompletedEvent(val wrapper: OnboardingField)
