/*
 * Routes screen changes to the fragment helper. replaceFragment and addFragmentToActivity forward
 * their arguments as given, and showInMainActivity does the same but fixes the container id.
 * dismiss, setPurchaseResult and hideProgress use the lateinit activity and fragment properties
 * instead, so those must be assigned first or the call throws
 * UninitializedPropertyAccessException. setPurchaseResult and hideProgress both target the same
 * child container of fragment with addToBackStack set: the first adds a screen there and the
 * second replaces what is there.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class ActivityFragmentNavigator : GiftPushRouter {

    /**
     * Read only by dismiss, which pops a fragment from this activity.
     */
    lateinit var activity: MainActivity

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

    override fun showInMainActivity(
        activity: MainActivity,
        newFragment: BindingFragment<*>,
        needAddToBackStackMainFrame: Boolean
    ) {
        // The container id is a constant, so callers choose only the activity, the fragment and
        // the back-stack flag.
        FragmentUtils.addFragmentAnimated(
            activity,
            newFragment,
            2131362909,
            needAddToBackStackMainFrame,
        )
    }

    lateinit var fragment: GiftSessionFragment

    override fun dismiss() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun setPurchaseResult(context: NotificationPermissionFragment.NotificationContext, flow: NotificationPermissionFragment.NotificationFlow) {
        FragmentUtils.addChildFragment(
            fragment,
            NotificationPermissionFragment.newInstance(context, flow),
            2131362332,
            addToBackStack = true,
        )
    }

    override fun hideProgress() {
        FragmentUtils.replaceChildFragmentAnimated(
            fragment,
            CollectEmailFragment.newInstance(UiState.Ready),
            2131362332,
            addToBackStack = true,
        )
    }
}
