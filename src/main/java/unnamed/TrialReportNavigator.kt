/*
 * When feedback is saved, swaps the paywall's host content for a ReminderPurchaseSubmitFragment
 * carrying the trial SKU and popup flag.
 */
package unnamed

import androidx.core.os.bundleOf
import genesis.nebula.R
import unnamed.FragmentHelperContract.FragmentUtils

class TrialReportNavigator : PremiumPaywallRouter(), FeedbackListener {

    override fun onFeedbackSaved(trialSKU: String?, showFreeReportPopup: Boolean) {
        // The page replaces the paywall screen inside its parent, the paywall's host.
        val fragment = fragment.parentFragment
        val nextFragment = ReminderPurchaseSubmitFragment().also {
            it.arguments = bundleOf(
                "trial_sku" to trialSKU,
                "show_free_report_popup" to showFreeReportPopup
            )
        }
        // parentFragment is null for a paywall not nested in another fragment, and that null is
        // passed on unchanged.
        FragmentUtils.replaceChildFragment(fragment, nextFragment, R.id.container, false)
    }

}
