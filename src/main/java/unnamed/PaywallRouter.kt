/*
 * Opens screens by adding, replacing or popping fragments in the activity's fragmentContainer
 * through FragmentUtils, and opens the balance dialog with credits and a purchase screen built
 * from remote config. The activity, config and webToAppFlowManager fields are lateinit and must be
 * assigned before any method that reads them, or that call throws.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class PaywallRouter : PaywallNavigation {

    /**
     * Read by every method except showDialog, showFragmentInActivity, showFragment and
     * findDialogView.
     */
    lateinit var activity: MainActivity
    lateinit var config: RemoteConfig
    lateinit var webToAppFlowManager: WebToAppFlowSource

    override fun showCreditsDialog() {
        FragmentUtils.addFragmentAnimated(
            activity,
            AstrologerChatsReviewFragment(),
            R.id.fragmentContainer,
            true
        )
    }

    /**
     * Uses the activity argument rather than the field, so it works before the field is assigned.
     */
    override fun showDialog(activity: MainActivity, fragment: BindingFragment, animated: Boolean) {
        FragmentUtils.addFragmentAnimated(
            activity,
            fragment,
            R.id.fragmentContainer,
            animated
        )
    }

    override fun getCurrentFragment(): Fragment? {
        // The safe cast yields null both when nothing is found and when the found object is not a
        // Fragment.
        return FragmentUtils.findFragment(activity) as? Fragment
    }

    override fun showBalanceDialog(context: OfferSource.BalancePage.BalanceContext) {
        // startedFirstTransaction is true only for a web-to-app user; the credit list
        // is rebuilt from config on every call.
        AppHelpers.showBalanceDialog(
            this,
            activity,
            context,
            startedFirstTransaction = webToAppFlowManager.isActive,
            creditConfigs = config.balancePricingOptionConfig.credits.map { it.toBalanceCredit() },
            extraPurchaseScreen = config.chatPurchaseConfig.chatBalance.mapToPurchaseScreen(),
            false
        )
    }

    override fun showSubscriptionDialog() {
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            QuizWelcomeFragment(),
            R.id.fragmentContainer,
            true
        )
    }

    override fun dismissDialog() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun showPremiumDialog() {
        FragmentUtils.addFragmentAnimated(
            activity,
            AstrologerQuizOnboardingFragment.Factory.newInstance(false),
            R.id.fragmentContainer,
            true
        )
    }

    override fun findDialogView(activity: FragmentActivity): BottomNavHost? {
        throw NullPointerException()
    }

    override fun showChatDialog(
        context: ChatContext,
        chatFlow: AstrologerChatData,
        eventData: ActivityEventData?,
    ) {
        FragmentUtils.addFragmentAnimated(
            activity,
            AstrologerChatFlowFragment.Factory.newInstance(context, chatFlow, eventData),
            R.id.fragmentContainer,
            true
        )
    }

    override fun showFragment(
        fragment: Fragment,
        target: BindingFragment,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        transit: Int,
        animated: Boolean
    ) {
        // Delegates with the four animation ids, transit and the animated flag passed through
        // unchanged.
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment, target,
            enterAnim, exitAnim, popEnterAnim, popExitAnim,
            transit, animated
        )
    }

    override fun showFragmentInActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        animated: Boolean,
    ) {
        // Adds into the caller's containerId instead of fragmentContainer, using the same
        // reverse-animated add as showSubscriptionDialog.
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            fragment,
            containerId,
            animated
        )
    }

    override fun openAstrologersList() {
        // Does nothing when no host is found, and the Boolean from selectTab is dropped.
        FragmentUtils.findFragment(activity)?.selectTab(
            MainTab.ASTROLOGERS
        )
    }
}
