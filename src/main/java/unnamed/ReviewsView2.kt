package unnamed

/**
 * Screen contract for reviews. Option and report selections both pass the chosen OnboardingStep2.
 */
interface ReviewsView2 : FragmentHelperContract {

    fun onReportSelected(step: OnboardingStep2): Unit?
    fun onOptionSelected(step: OnboardingStep2): Unit?
    fun closeScreen()
    fun onBackPressed()
}
