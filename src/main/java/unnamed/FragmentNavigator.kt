/*
 * Navigation helper for the main activity: opening a search filter adds an animated
 * OpenChatFragment to the main container. The other overrides only pass through to the ItemView
 * default implementations.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class FragmentNavigator : ItemView {

    /**
     * Must be assigned before showItem is called, since it hosts the added fragment.
     */
    lateinit var activity: MainActivity

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, post: Boolean) {
        super.showInMainActivity(activity, fragment, post)
    }

    override fun showItem(openRoom: SearchFilter) {
        // The fragment is built from the chosen filter and placed in the main container.
        FragmentUtils.addFragmentAnimated(activity,
            OpenChatFragment.Factory.newInstance(openRoom),
            R.id.mainContainer,
            true
        )
    }

    override fun replaceFragment(fragment: Fragment, target: BindingFragment<*>, containerId: Int, enterAnim: Int, exitAnim: Int, popEnterAnim: Int, popExitAnim: Int, addToBackStack: Boolean) {

        super.replaceFragment(fragment,
            target,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, post: Int, pre: Boolean) {
        super.addFragmentToActivity(activity, fragment, post, pre)
    }
}
