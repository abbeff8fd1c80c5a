package unnamed

/**
 * The view of the offer's onboarding host (OnboardingImageFragment), as UpsaleOfferPresenter
 * drives it: the background, the toolbar's back button, the page's title in the toolbar, and the
 * page pointer of a paged screen.
 */
interface RoomSettingsView : PagedScreenView {

    fun showLoading()

    fun hideLoading()

    fun showError(text: String)
}
