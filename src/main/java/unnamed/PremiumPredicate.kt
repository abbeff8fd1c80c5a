package unnamed

/**
 * Whether the birth-date page offers going on anonymously (see
 * OnboardingBirthdatePresenter's call).
 */
interface PremiumPredicate {

    fun getLoadingState(): Boolean
}
