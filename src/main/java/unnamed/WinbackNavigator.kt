/*
 * Opens the winback screen and performs fragment transactions for its flow. canNavigate needs a
 * BottomNavHost found in the activity. When one exists, it builds a WinbackFragment whose
 * arguments carry the model and a Winback destination, and hands it to the PlaybackController as a
 * FragmentScreen state. The remaining methods delegate directly to FragmentUtils.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class WinbackNavigator(
    val activity: MainActivity,
    val transitions: PlaybackController
) : CanNavigateView {

    fun openWinback(
        fragment: MainActivity?,
        winback: BindingFragment<*>?,
        addToBackStack: Boolean
    ) {
        // Both arguments are asserted non-null, so a null activity or fragment throws
        // NullPointerException before any transaction. The fragment is added to
        // R.id.winbackContainer.
        FragmentUtils.addFragment(fragment!!.supportFragmentManager.beginTransaction(), winback!!, R.id.winbackContainer, addToBackStack)
    }

    override fun canNavigate(dq: PersonalizationModel): Boolean {
        // Without a host, nothing is built and false tells the caller the navigation did not
        // happen.
        val navHost = getBottomSheet(activity) ?: return false
        val source = ScreenSource.WinbackSource
        // The tag is written onto ScreenSource.WinbackSource itself before the destination wraps
        // it.
        source.tag = dq.page.pictureName
        val destination = ScreenDestination(source, UpsaleType.Winback)
        val screen = WinbackFragment().apply {
            arguments = bundleOf("picture_premium_key" to dq, "subscription_context" to destination)
        }
        // The screen is not added here; the controller receives it together with 2000L as a state
        // change.
        transitions.setState(FragmentTransition.FragmentScreen(2000L, screen))
        return true
    }

    override fun getBottomSheet(context: FragmentActivity): BottomNavHost? {
        return FragmentUtils.findFragment(context)
    }

    override fun replaceFragment(
        fragment: Fragment,
        newFragment: BindingFragment<*>,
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
