/*
 * Main-activity screens are added with animation into mainContentContainer. Child fragments are
 * replaced using the caller's four animation resources, and activity-level adds use the reverse
 * animation. onCreate pops a fragment from the lateinit context activity, which must be set before
 * onCreate is called.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * Navigator that delegates every transition to FragmentUtils.
 */
class NavigatorImpl : Navigator {

    lateinit var context: MainActivity

    /**
     * This uses the activity argument, not the context field, so it works before context is set.
     */
    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*, *, *, *>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(
            activity = activity,
            fragment = fragment,
            containerId = R.id.mainContentContainer,
            addToBackStack = addToBackStack
        )
    }

    override fun onCreate() {
        FragmentUtils.popActivityFragment(context)
    }

    override fun replaceFragment(
        parentFragment: Fragment,
        fragment: BindingFragment<*, *, *, *>,
        containerId: Int,
        enterResource: Int,
        popEnterResource: Int,
        exitResource: Int,
        popExitResource: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            parentFragment = parentFragment,
            fragment = fragment,
            containerId = containerId,
            enterResource = enterResource,
            popEnterResource = popEnterResource,
            exitResource = exitResource,
            popExitResource = popExitResource,
            addToBackStack = addToBackStack,
        )
    }

    /**
     * Unlike showInMainActivity, the caller chooses the container here, and any Fragment is
     * accepted.
     */
    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(
            activity = activity,
            fragment = fragment,
            containerId = containerId,
            addToBackStack = addToBackStack,
        )
    }
}
