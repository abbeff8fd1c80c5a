package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class FragmentRouter2 : FragmentRouter, FragmentHelperContract {

    /**
     * This must be set before closeFragment, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: NebulatalkCreatePostTagsFragment

    override fun showFragment(activity: MainActivity, bindingFragment: BindingFragment, animate: Boolean) {
        // Always targets mainContainer, whatever the activity's current screen is.
        addFragmentAnimated(activity, bindingFragment, R.id.mainContainer, animate)
    }

    override fun closeFragment() {
        // Closing works through the parent fragment, not through this fragment's own manager.
        val parentFragment = fragment.parentFragment
        parentFragment.popChildBackStackInclusive()
    }

    override fun replaceFragment(
        fragment: Fragment,
        bindingFragment: BindingFragment,
        containerId: Int,
        customEnterAnim: Int,
        customExitAnim: Int,
        customPopEnterAnim: Int,
        customPopExitAnim: Int,
        animate: Boolean
    ) {
        // Acts on the fragment passed in, not on the lateinit fragment field.
        fragment.replaceChildFragmentWithAnim(
            bindingFragment,
            containerId,
            customEnterAnim, customExitAnim,
            customPopEnterAnim, customPopExitAnim,
            animate
        )
    }

    override fun addFragment(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        animate: Boolean
    ) {
        // Uses the reverse animation variant, unlike showFragment.
        activity.addFragmentAnimatedReverse(fragment, containerId, animate)
    }
}
