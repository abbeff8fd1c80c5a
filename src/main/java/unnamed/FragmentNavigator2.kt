/*
 * Implements ContentListener by handing every call to the fragment helper. replaceFragment and
 * addFragmentToActivity forward all of their arguments. showInMainActivity forwards everything
 * except the container, which it fixes to one constant id. The class keeps no state, so its
 * methods may be called in any order.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class FragmentNavigator2 : ContentListener {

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
        // The container id is fixed here, so callers choose only the activity, the fragment and
        // the back-stack flag.
        FragmentUtils.addFragmentAnimated(
            activity,
            newFragment,
            2131362909,
            needAddToBackStackMainFrame,
        )
    }
}
