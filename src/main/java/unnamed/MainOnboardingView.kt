package unnamed

/**
 * The onboarding host's view (MainOnboardingFragment) as its presenter drives it: the toolbar with
 * its back button, the current page's title, and the page pointer and progress of PagedScreenView.
 */
interface MainOnboardingView : PagedScreenView {

    fun setupToolbar()

    fun setupNextButton()

    fun setupPageList()

    fun showPage(page: OnboardingField)

    fun setBackButtonVisibility(visibility: Int)
}
