package unnamed

import genesis.nebula.module.settings.cancelsubscription.mobile.model.CancelSubscriptionOnboardingPage

/**
 * Screen contract for reviews. Option and report selections both pass the chosen CancelSubscriptionOnboardingPage.
 */
interface UnsubscribeRouterContract : FragmentHelperContract {

    fun onReportSelected(step: CancelSubscriptionOnboardingPage): Unit?
    fun onOptionSelected(step: CancelSubscriptionOnboardingPage): Unit?
    fun closeScreen()
    fun onBackPressed()
}
