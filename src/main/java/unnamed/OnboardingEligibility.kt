/*
 * Eligibility is exactly the repository's onboarding-completed flag.
 */
package unnamed

class OnboardingEligibility(val repository: OnboardingRepository) {

    fun isEligible() = repository.isOnboardingCompleted()
}
