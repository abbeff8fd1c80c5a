/*
 * Moves between activity screens through the fragment helper. showInvitedPartner and showResult
 * act on the lateinit context property, which must be assigned before either runs. Both target the
 * same constant container: the first replaces its content with the onboarding screen and passes
 * false for the back-stack flag, and the second adds a web page screen and passes true. The other
 * three overrides take their activity or parent as arguments and forward them unchanged, so they
 * work without context.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import genesis.nebula.model.remotedata.OnboardingType
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils
import genesis.nebula.module.common.model.WebPage
import unnamed.WebPageFragment.WebPageFragmentFactory

class ActivityNavigator : PartnerOnboardingView {

    /**
     * partner may be null and is handed to the onboarding screen as given.
     */
    override fun showInvitedPartner(type: OnboardingType, partner: CompatibilityInvitedPartner?) {
        FragmentUtils.replaceActivityFragment(
            context,
            MainOnboardingFragment.newInstance(type, compatibilityInvitedPartner = partner),
            2131362909,
            false
        )
    }

    override fun showResult(webPage: WebPage) {
        FragmentUtils.addFragmentAnimatedReverse(
            context,
            WebPageFragmentFactory.newInstance(webPage),
            2131362909,
            true
        )
    }

    override fun replaceFragment(
        parent: Fragment,
        newFragment: BindingFragment<*>,
        containerId: Int,
        entryAnim: Int,
        exitAnim: Int,
        entryAnimPop: Int,
        exitAnimPop: Int,
        needAddToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            parent,
            newFragment,
            containerId,
            entryAnim,
            exitAnim,
            entryAnimPop,
            exitAnimPop,
            needAddToBackStack,
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        newFragment: Fragment,
        containerId: Int,
        needAddToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            newFragment,
            containerId,
            needAddToBackStack
        )
    }

    lateinit var context: MainActivity

    override fun showInMainActivity(
        activity: MainActivity,
        newFragment: BindingFragment<*>,
        needAddToBackStackMainFrame: Boolean
    ) {
        // This is the same constant container as in showInvitedPartner and showResult, so callers
        // choose only the back-stack flag.
        FragmentUtils.addFragmentAnimated(
            activity,
            newFragment,
            2131362909,
            needAddToBackStackMainFrame,
        )
    }
}
