package unnamed

/**
 * The relationship intro's interactor: whether the relationship onboarding is already done.
 */
class IntroInteractor {
    lateinit var useCase: OnboardingEligibility
}
