/*
 * Navigation adapter that forwards each call to FragmentUtils, using R.id.container as the target
 * when showing in MainActivity. onRead pops the child back stack of the host fragment's parent
 * inclusively, so fragment must be assigned before onRead is called. The other methods ignore that
 * field and act only on the fragment or activity passed in.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class FragmentNavigator18 : ReadableListener<Nothing> {
    lateinit var fragment: HostFragment

    override fun showInMainActivity(activity: MainActivity, newFragment: FragmentProvider, withAnimation: Boolean) {
        FragmentUtils.addFragment(activity, newFragment, R.id.container, withAnimation)
    }

    override fun onRead() {
        FragmentUtils.popChildBackStackInclusive(this.fragment.parentFragment)
    }

    override fun replaceFragment(
        fragment: androidx.fragment.app.Fragment,
        newFragment: FragmentProvider,
        container: Int,
        allowStateLoss: Int,
        isNewFragment: Int,
        args: Int,
        bundle: Int,
        withAnimation: Boolean
    ) {
        // All Int arguments pass through unchanged and in the same order.
        FragmentUtils.replaceChildFragmentWithAnim(fragment, newFragment, container, allowStateLoss, isNewFragment, args, bundle, withAnimation)
    }

    override fun addFragmentToActivity(
        fragmentActivity: FragmentActivity,
        fragment: androidx.fragment.app.Fragment,
        container: Int,
        allowStateLoss: Boolean
    ) {
        // Here allowStateLoss is a Boolean, unlike the Int of the same name in replaceFragment.
        FragmentUtils.addFragmentAnimatedReverse(fragmentActivity, fragment, container, allowStateLoss)
    }
}
