package unnamed

/**
 * The match quiz's router (OnboardingFragmentHandler): shows a page, the loader after the last one
 * (fromWelcome: the quiz began at its welcome), and goes back.
 */
interface ChoiceView : FragmentHelperContract {
    fun showOffer(page: ReportEntity)
    fun showPlan(page: ReportEntity)
    fun setProcessing(fromWelcome: Boolean)
    fun onBackPressed()
}
