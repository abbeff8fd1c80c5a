package unnamed

/**
 * Posted on the app's bus once the relationship onboarding's last page is answered and saved.
 */
class OnboardingCompleted
