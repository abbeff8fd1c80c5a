/*
 * Performs main-screen navigation by passing each request to FragmentHelperContract.FragmentUtils.
 * Two methods build a fragment, attach its arguments and replace the content of R.id.mainContainer
 * in the activity held in context, which must be assigned first. The other methods work on the
 * activity or parent fragment passed in.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment

class MainScreenNavigatorImpl : MainScreenNavigator {

    /**
     * Read by openAppRelaunched and openModelFragment; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: MainActivity

    override fun showFragment(activity: MainActivity, fragment: BindingFragment<*>, anim: Boolean) {
        FragmentHelperContract.FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, anim)
    }

    override fun openAppRelaunched(appRelaunched: Boolean) {
        val activity = context
        val fragment: Fragment = SplashFragment()
        // The flag travels to SplashFragment under the argument key "appRelaunched".
        fragment.arguments = bundleOf("appRelaunched" to appRelaunched)
        FragmentHelperContract.FragmentUtils.replaceActivityFragment(
            activity,
            fragment,
            R.id.mainContainer,
            false,
        )
    }

    override fun openModelFragment(model: BottomNavigationFragment.Model) {
        val activity = context
        val fragment: Fragment = BottomNavigationFragment()
        fragment.arguments = bundleOf("model" to model)
        FragmentHelperContract.FragmentUtils.replaceActivityFragment(
            activity,
            fragment,
            R.id.mainContainer,
            false,
        )
    }

    override fun addFragment(
        container: Fragment,
        fragment: BindingFragment<*>,
        container3: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean,
    ) {
        // Swaps the fragment into container3 of the parent fragment with the four given
        // animations, optionally adding it to the back stack.
        FragmentHelperContract.FragmentUtils.replaceChildFragmentWithAnim(
            container,
            fragment,
            container3,
            enter,
            exit,
            popEnter,
            popExit,
            addToBackStack,
        )
    }

    override fun replaceFragment(container: FragmentActivity, fragment: Fragment, anim: Int, addToBackStack: Boolean) {
        // Delegates to addFragmentAnimatedReverse with anim and addToBackStack passed through
        // unchanged.
        FragmentHelperContract.FragmentUtils.addFragmentAnimatedReverse(container, fragment, anim, addToBackStack)
    }
}
