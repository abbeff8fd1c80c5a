/*
 * Manages a fragment and a full-size FrameLayout that is added to the fragment's root view as a
 * target for child fragments. showFragment must run first, because showDialog and clearState read
 * the container id and do nothing without it. destroy detaches the container and drops both
 * references. The remaining methods delegate straight to FragmentUtils.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class ScreenFragmentHolder(private val activity: MainActivity) : ScreenContract2 {

    /**
     * Both references are set by showFragment and cleared by destroy, and they are the only state
     * shared between calls.
     */
    private var fragment: Fragment? = null
    private var container: FrameLayout? = null

    override fun showFragment(fragment: Fragment) {
        this.fragment = fragment
        val container = FrameLayout(activity)
        container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A generated id lets the transactions in showDialog and clearState find this container by
        // id.
        container.id = View.generateViewId()
        this.container = container
        (fragment.view as? ViewGroup)?.addView(container)
    }

    override fun replaceFragment(
        fragment: Fragment,
        withAnalytics: BindingFragment<*>,
        container: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnter: Int,
        popExit: Int,
        isRtl: Boolean,
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(fragment, withAnalytics, container, enterAnim, exitAnim, popEnter, popExit, isRtl)
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, container: Int, unancestored: Boolean) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, container, unancestored)
    }

    override fun showDialog(state: ProfileImageState.Placeholder) {
        // Nothing is shown before showFragment has run or after destroy.
        val localContainer = container ?: return
        FragmentUtils.addChildFragmentAnimatedReverse(fragment, OrderResultFragment.OrderResultFactory.newInstance(state), localContainer.id)
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, undecoratable: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.nestedContainer, undecoratable)
    }

    override fun clearState() {
        val id = container?.id ?: return
        val type = TextResource.StringResource()
        val bundle = Bundle()
        // The errorType argument holds a serializable StringResource inside a Bundle attached
        // before the transaction.
        bundle.putSerializable("errorType", type)
        val errorFragment = TransactionErrorFragment()
        errorFragment.arguments = bundle
        FragmentUtils.addChildFragmentAnimatedReverse(fragment, errorFragment, id)
    }

    override fun destroy() {
        // This removes the container only when the fragment still has a ViewGroup view, but the
        // references are cleared either way, so later calls return early.
        val group = fragment?.view as? ViewGroup
        if (group != null) {
            container?.let { group.removeView(it) }
        }
        container = null
        fragment = null
    }
}
