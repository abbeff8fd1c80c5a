package unnamed

import genesis.nebula.module.report.onboarding.model.AstrologerOfferOnboardingPage

/**
 * Contract for an onboarding view. It shows or updates a dialog from an UpsaleReport with
 * ReportOnboardingData, handles and navigates to pages, closes, and handles back presses.
 */
interface DataPageView : FragmentHelperContract {
    fun showDialog(
        page: UpsaleReport,
        data: ReportOnboardingData,
    )

    fun handlePage(page: AstrologerOfferOnboardingPage)

    fun updateData(
        page: UpsaleReport,
        data: ReportOnboardingData,
    )

    fun navigateTo(page: AstrologerOfferOnboardingPage)

    fun close()

    fun onBackPressed()
}
