package unnamed

/**
 * The relationship onboarding's store, as the eligibility use case reads it.
 */
fun interface OnboardingRepository {
    fun isOnboardingCompleted(): Boolean
}
