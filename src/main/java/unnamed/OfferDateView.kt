package unnamed

/**
 * The date page of the offer's onboarding (AstrologerOfferOnboardingDateFragment), as its
 * presenter drives it: the page's title, the name (showLink), the birth date (showRetry sets the
 * field up, showMessage fills it), whether the time is known (setEnabled), the birth time
 * (showEmpty sets the field up, showError fills it), the time's info link (showLoading) and the
 * Continue button (hideContent).
 */
interface OfferDateView {
    fun showLoading()
    fun showEmpty()
    fun showTitle(title: String?)
    fun showMessage(message: String?)
    fun showRetry()
    fun showError(error: String?)
    fun setEnabled(isEnabled: Boolean)
    fun hideContent()
    fun showLink(link: String?)
}
