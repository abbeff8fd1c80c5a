package unnamed

/**
 * Whether the birth-date page offers going on anonymously (not in the tree; written from
 * OnboardingBirthdatePresenter's call).
 */
interface PremiumPredicate {

    fun getLoadingState(): Boolean
}
