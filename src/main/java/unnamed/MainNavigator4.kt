/*
 * Navigator bound to a MainActivity that adds, replaces and shows fragments through FragmentUtils
 * and FragmentNavigation. Activity-level screens go into one fixed container id, while the child
 * and tab methods take the container from the caller. onInviteCancelled and
 * openInvitedCompatibility read the context field, so it must be set before either is called.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class MainNavigator4 : MainNavigator5 {
    lateinit var context: MainActivity

    override fun addFragment(activity: MainActivity, fragment: BaseFragment, addToBackStack: Boolean) {
        FragmentUtils.addFragment(activity, fragment, 2131362909, addToBackStack)
    }

    override fun onInviteCancelled() {
        FragmentNavigation.replaceFragment(context, InviteCancelledFragment(), 2131362909, false)
    }

    override fun addChildFragment(
        fragment: Fragment,
        child: BaseFragment,
        containerId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addChildFragment(fragment, child, containerId, enter, exit, popEnter, popExit, addToBackStack)
    }

    override fun showInTabActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentNavigation.replaceFragment(activity, fragment, containerId, addToBackStack)
    }

    override fun openInvitedCompatibility(partner: CompatibilityInvitedPartner) {
        val fragment: Fragment = InvitedCompatibilityFragment()
        // bundleOf stores partner under this key and throws IllegalArgumentException if its type
        // cannot be put in a Bundle; readers must use the same key.
        fragment.arguments = bundleOf("invited_compatibility_partner" to partner)
        FragmentNavigation.showFragment(context, fragment, 2131362909, false)
    }
}
