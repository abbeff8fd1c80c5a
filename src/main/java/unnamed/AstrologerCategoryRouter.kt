/*
 * Routes astrologer-category screens through FragmentUtils, hosting shown fragments in the main
 * container and popping the current fragment on confirm. The activity field is used only by
 * onConfirm, so it must be assigned first, while the other methods act on the activity or fragment
 * passed to them.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class AstrologerCategoryRouter : AstrologerCategoryRouterContract {

    /**
     * Must be assigned before onConfirm runs, or reading this lateinit field throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity

    override fun showInMainActivity(
        activity: MainActivity,
        view: BindingFragment<*>,
        addToBackStack: Boolean
    ) {
        // Uses the activity passed in, not the field, and always targets R.id.mainContainer.
        FragmentUtils.addFragmentAnimated(activity, view, R.id.mainContainer, addToBackStack)
    }

    override fun onConfirm() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        // Uses the reverse animation set, unlike showInMainActivity.
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun replaceFragment(
        screen: Fragment,
        view: BindingFragment<*>,
        containerId: Int,
        animEnter: Int,
        animExit: Int,
        animPopEnter: Int,
        animPopExit: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            screen, view, containerId, animEnter, animExit, animPopEnter, animPopExit, addToBackStack,
        )
    }

    /**
     * There is no astrologers filter screen for this to open, so the filter tap opens nothing.
     */
    override fun onCancel() {
    }

}
