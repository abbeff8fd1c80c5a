/*
 * Routes the relationship intro flow by adding, replacing and popping fragments through
 * FragmentUtils, mostly in the activity's mainContainer. showAstrologers and showEmptyState use
 * the context property, which must be assigned first. The other methods take the activity or
 * fragments as arguments and forward them unchanged.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import androidx.core.os.bundleOf
import unnamed.FragmentHelperContract.FragmentUtils

class RelationshipIntroRouter : AstrologerOnboardingView {

    lateinit var context: MainActivity;

    override fun showInMainActivity(
        activity: genesis.nebula.module.activity.MainActivity,
        fragment: BindingFragment<*>,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, addToBackStack)
    }
    override fun showAstrologers(flow: OnboardingFlow) {
        val fragment = RelationshipOnboardingFragment().apply {
            // The flow reaches RelationshipOnboardingFragment through its arguments under
            // type_key, and the transaction goes on the back stack.
            arguments = bundleOf("type_key" to flow)
        }
        FragmentUtils.addFragmentAnimated(context, fragment, R.id.mainContainer, true)
    }

    override fun showEmptyState() {
        // Pops the activity's top fragment rather than showing a separate empty view.
        FragmentUtils.popActivityFragment(context)
    }

    override fun replaceFragment(
        fragment: Fragment,
        baseFragment: BindingFragment<*>,
        offscreenPageLimit: Int,
        fontResId: Int,
        actionId: Int,
        containerViewId: Int,
        popExitAnimResId: Int,
        inFragmentManager: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            baseFragment,
            offscreenPageLimit,
            fontResId,
            actionId,
            containerViewId,
            popExitAnimResId,
            inFragmentManager
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        inAnimResId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, inAnimResId, addToBackStack)
    }


}
