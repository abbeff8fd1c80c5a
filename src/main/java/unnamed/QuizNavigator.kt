/*
 * Routes quiz navigation. Full screens go into the activity's mainContainer, while paywall and
 * result pages are added as children of the WelcomeFreePdfReportFragment inside
 * quiz_fragments_container. activity and fragment are lateinit and must be set before use. close
 * pops the activity's fragment.
 */
package unnamed

import genesis.nebula.module.report.model.AstrologerOfferType
import unnamed.FragmentHelperContract.FragmentUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class QuizNavigator : QuizRouter {

    lateinit var activity: MainActivity

    lateinit var fragment: WelcomeFreePdfReportFragment

    /**
     * Wraps the destination in a PresenterFragment with default args and adds it with the reverse
     * animation, passing true for the back-stack flag.
     */
    override fun open(screenDestination: ScreenDestination) {
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            PresenterFragment.newInstance(PresenterFragment.PresenterFragmentArgs(), screenDestination),
            R.id.mainContainer,
            true
        )
    }

    /**
     * Passes null as the second argument when it builds the email paywall for the report.
     */
    override fun openPaywall(upsaleReport: UpsaleReport) {
        FragmentUtils.addChildFragmentAnimated(fragment, TrialReportEmailFragment.newInstance(upsaleReport, null), R.id.quiz_fragments_container)
    }

    /**
     * Unlike the compatibility page in AstrologerReportsRouter, this offer page is built with
     * closePaywallOnFinish = true.
     */
    override fun openResult(upsaleReport: UpsaleReport) {
        FragmentUtils.addChildFragmentAnimated(fragment, AstrologerOfferDetailsFragment.newInstance(
            astrologerOfferType = AstrologerOfferType.Compatibility,
            upsaleReport = upsaleReport,
            closePaywallOnFinish = true,
        ), R.id.quiz_fragments_container)
    }

    /**
     * Adds to mainContainer and passes reverse through unchanged.
     */
    override fun openFragment(activity: MainActivity, fragment: BindingFragment<*>, reverse: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, reverse)
    }

    /**
     * Passes the fragment argument first, so the replacement happens among that fragment's
     * children, not the fragment property's.
     */
    override fun openFragmentWithAnimation(
        fragment: Fragment,
        newFragment: BindingFragment<*>,
        fragmentsContainerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment, newFragment, fragmentsContainerId, enterAnim, exitAnim, popEnterAnim,
            popExitAnim, addToBackStack
        )
    }

    override fun openFragmentInActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun close() {
        FragmentUtils.popActivityFragment(activity)
    }
}
