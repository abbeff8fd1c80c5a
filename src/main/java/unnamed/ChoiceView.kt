package unnamed

/**
 * Screen contract for choosing between an offer and a plan, which may be null.
 */
interface ChoiceView : FragmentHelperContract {
    fun showOffer(offer: ReportEntity?): Unit?
    fun showPlan(offer: ReportEntity?): Unit?
    fun setProcessing(isProcessing: Boolean)
    fun onBackPressed()
}
