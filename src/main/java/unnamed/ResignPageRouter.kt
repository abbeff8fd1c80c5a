/*
 * Routes fragment transactions through FragmentUtils, either into the main activity's root layout
 * or into a given container. It closes the held web view fragment when showLoading is called, so
 * the fragment field must be set before that call.
 */
package unnamed

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class ResignPageRouter : LoadingView4 {

    lateinit var fragment: WebViewFragment

    override fun showInMainActivity(activity: MainActivity, target: BindingFragment<*>, tag: Boolean) {
        // Adds the target to the main activity's root layout, passing tag through as
        // FragmentUtils' last argument.
        FragmentUtils.addFragmentAnimated(activity, target, R.id.activity_main_root_layout, tag)
    }

    override fun showLoading() {
        // Allowing state loss lets the dismissal go through even after the host has saved its
        // state.
        fragment.dismissAllowingStateLoss()
    }

    override fun replaceFragment(parent: Fragment, child: BindingFragment<*>, @IdRes containerId: Int, enter: Int, exit: Int, popEnter: Int, popExit: Int, isBackStack: Boolean) {
        FragmentUtils.replaceChildFragmentWithAnim(parent, child, containerId, enter, exit, popEnter, popExit, isBackStack)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, @IdRes id: Int, isBackStack: Boolean) {
        // Uses the reverse-animated add, unlike showInMainActivity.
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, id, isBackStack)
    }
}
