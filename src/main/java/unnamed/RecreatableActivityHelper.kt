/*
 * Gives a refreshable screen fragment navigation, plus a refresh that recreates the main activity.
 * The fragment calls pass their arguments unchanged to the add, replace and reverse-add helpers.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class RecreatableActivityHelper : RefreshableView {

    lateinit var activity: MainActivity

    /**
     * Needs the lateinit activity set first. recreate destroys and rebuilds the activity, so views
     * and fragments restart from saved state.
     */
    override fun refresh() = activity.recreate()

    /**
     * The activity parameter shadows the field, so this method works even before the field is set.
     */
    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        activity.addFragmentAnimated(fragment, R.id.screenContainer, addToBackStack)
    }

    override fun replaceFragment(
        parentFragment: Fragment,
        fragment: BindingFragment<*>,
        container: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        parentFragment.replaceChildFragmentWithAnim(
            fragment,
            container,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        container: Int,
        addToBackStack: Boolean
    ) {
        activity.addFragmentAnimatedReverse(fragment, container, addToBackStack)
    }
}
