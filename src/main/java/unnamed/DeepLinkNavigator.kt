/*
 * Routes fragment transactions through FragmentUtils and posts an OpenMainTabsEvent on dismiss. It
 * also relaunches the main activity with a view intent carrying given data. The activity field
 * must be set before showMessage runs.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class DeepLinkNavigator : AccountChooserRouter {

    lateinit var activity: MainActivity

    override fun showInMainActivity(activity: MainActivity, target: BindingFragment<*>, tag: Boolean) {
        // Adds the target to the main activity's root layout, passing tag through as
        // FragmentUtils' last argument.
        FragmentUtils.addFragmentAnimated(activity, target, R.id.activity_main_root_layout, tag)
    }

    override fun onDismiss() {
        StickyEventBus.postEvent(OpenMainTabsEvent())
    }

    override fun replaceFragment(parent: Fragment, child: BindingFragment<*>, @IdRes containerId: Int, enter: Int, exit: Int, popEnter: Int, popExit: Int, isBackStack: Boolean) {
        FragmentUtils.replaceChildFragmentWithAnim(parent, child, containerId, enter, exit, popEnter, popExit, isBackStack)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, @IdRes id: Int, isBackStack: Boolean) {
        // Uses the reverse-animated add, unlike showInMainActivity.
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, id, isBackStack)
    }

    override fun showMessage(data: String) {
        val intent = activity.intent
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse("nebulaapp://main?data=$data")
        activity.finish()
        activity.startActivity(intent)
    }


}
