/*
 * View contract for showing astrologer onboarding plans or an empty state.
 */
package unnamed

interface AstrologerOnboardingView : FragmentHelperContract {

    fun showAstrologers(plans: OnboardingFlow)

    fun showEmptyState()
}
