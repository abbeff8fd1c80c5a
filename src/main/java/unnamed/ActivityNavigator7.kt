/*
 * Implements ScreenView11 by passing each navigation request to a FragmentUtils helper and adds no
 * logic of its own. Only refresh reads the stored activity field; the other methods use the
 * activity or fragment they are given.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class ActivityNavigator7 : ScreenView11 {

    /**
     * This is lateinit, so it must be assigned before refresh runs; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, withAnim: Boolean) {
        // The container is always R.id.containerToolbar, whatever screen asks for the fragment.
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.containerToolbar, withAnim)
    }

    override fun refresh() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun replaceFragment(fragment: Fragment, bundle: BindingFragment<*>, enterAnim: Int, exitAnim: Int, popEnterAnim: Int, popExitAnim: Int, containerId: Int, withAnim: Boolean) {
        FragmentUtils.replaceChildFragmentWithAnim(fragment, bundle, enterAnim, exitAnim, popEnterAnim, popExitAnim, containerId, withAnim)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, withAnim: Boolean) {
        // Unlike showInMainActivity, the caller chooses the container here, and the
        // reverse-animated helper is used.
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, withAnim)
    }
}
