/*
 * Forwards each navigation request to a FragmentUtils helper. showInMainActivity always adds into
 * R.id.activity_fragment_container of the activity it is given, while popActivityFragment works on
 * the activity field instead. replaceFragment swaps a child fragment inside another fragment using
 * four caller-chosen animations, and addFragmentToActivity adds into any container of any
 * FragmentActivity using the reverse-animation helper. The activity field must be assigned before
 * popActivityFragment is called, or the lateinit read throws.
 */
package unnamed

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class ActivityNavigatorImpl : ChooseOnlineAstrologerRouter {
    lateinit var activity: MainActivity

    /**
     * Uses the activity parameter, not the activity field, so it works even before that field is
     * set.
     */
    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        isSaveToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimated(
            activity,
            fragment,
            R.id.activity_fragment_container,
            isSaveToBackStack
        )
    }

    override fun popActivityFragment() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun replaceFragment(
        fragmentView: Fragment,
        fragment: BindingFragment<*>,
        @IdRes containerViewId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        isSaveToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragmentView,
            fragment,
            containerViewId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            isSaveToBackStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        @IdRes containerId: Int,
        isSaveToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(
            activity,
            fragment,
            containerId,
            isSaveToBackStack
        )
    }
}
