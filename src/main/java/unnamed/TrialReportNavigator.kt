package unnamed

import androidx.core.os.bundleOf

class TrialReportNavigator : ActivityNavigator2(), FeedbackListener {

    /**
     * Must be assigned before onFeedbackSaved, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: FeedbackFragment

    override fun onFeedbackSaved(trialSKU: String?, showFreeReportPopup: Boolean) {
        // The replacement happens inside the feedback fragment's parent, not the fragment itself.
        val fragment = fragment.parentFragment
        val nextFragment = ReminderPurchaseSubmitFragment().also {
            // trialSKU may be null and is stored as a null entry.
            it.arguments = bundleOf(
                "trial_sku" to trialSKU,
                "show_free_report_popup" to showFreeReportPopup
            )
        }
        ChildFragmentRouter.replaceChildFragment(fragment, nextFragment, 2131363352, false)
    }

}
