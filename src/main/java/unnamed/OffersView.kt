/*
 * Display callbacks for an offers list, an empty state, an error and progress.
 */
package unnamed

interface OffersView {
    fun showOffers(items: List<OnboardingInterest>)
    fun showEmptyState()
    fun showError()
    fun setProgressVisible(visible: Boolean)
    fun hideProgress()
}
