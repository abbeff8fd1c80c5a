package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class WinbackNavigator(
    val activity: MainActivity,
    val transitions: FragmentTransition
) : CanNavigateView {

    override fun openWinback(
        fragment: MainActivity?,
        winback: BindingFragment<*>?,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragment(fragment, winback, R.id.winbackContainer, addToBackStack)
    }

    /**
     * Returns false and navigates nowhere when the activity has no bottom navigation host.
     */
    override fun canNavigate(dq: PersonalizationModel): Boolean {
        val navHost = findBottomNavHost(activity) ?: return false
        val source = ScreenSource.WinbackSource.instance
        // The tag is written on the object returned by instance before it is wrapped in the
        // destination.
        source.tag = dq.tag
        val destination = ScreenDestination(source, UpsaleType.Winback)
        val screen = WinbackFragment().apply {
            // The model goes under picture_premium_key and the destination under
            // subscription_context.
            val pairs = arrayOfNulls<Pair<String, Any>>(2)
            pairs[0] = Pair("picture_premium_key", dq)
            pairs[1] = Pair("subscription_context", destination)
            arguments = BundleUtils.toBundle(*pairs)
        }
        transitions.navigate(NavigationCommand.FragmentScreen(2000L, screen))
        return true
    }

    override fun findBottomNavHost(context: FragmentActivity): BottomNavHost? {
        return FragmentUtils.findFragment(context)
    }

    override fun replaceFragment(
        fragment: Fragment?,
        newFragment: BindingFragment<*>?,
        containerId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            newFragment,
            containerId,
            enter,
            exit,
            popEnter,
            popExit,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }
}
