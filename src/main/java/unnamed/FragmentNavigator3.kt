package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class FragmentNavigator3 : FragmentNavigator {
    /**
     * Must be assigned before dismiss runs, or the lateinit access throws.
     */
    lateinit var context: MainActivity

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        // Always targets R.id.root, whatever container the fragment normally uses.
        activity.addFragmentAnimated(fragment, R.id.root, addToBackStack)
    }

    override fun dismiss() {
        // Pops the activity-level fragment, not a child of any fragment.
        context.popActivityFragment()
    }

    override fun replaceFragment(
        fragment: Fragment,
        screen: BindingFragment<*>,
        containerId: Int,
        enterAnimation: Int,
        exitAnimation: Int,
        popEnterAnimation: Int,
        popExitAnimation: Int,
        addToBackStack: Boolean,
    ) {
        fragment.replaceChildFragmentWithAnim(
            screen,
            containerId,
            enterAnimation,
            exitAnimation,
            popEnterAnimation,
            popExitAnimation,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        // Uses the reverse animation variant, unlike showInMainActivity.
        activity.addFragmentAnimatedReverse(fragment, containerId, addToBackStack)
    }
}
