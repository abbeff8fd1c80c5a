/*
 * Routes compatibility value props screens through FragmentUtils helpers. It pushes details into
 * the parent fragment, pops the activity's fragment, and replaces child or activity fragments.
 * Each method delegates straight to one helper and keeps no state of its own beyond the host
 * fragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class CompatibilityValuePropsRouter : CompatibilityValuePropsNavigator {

    /**
     * Must be assigned before showData or reset is called; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: CompatibilityValuePropsFragment

    override fun showData(navigation: ReportSubject) {
        // Pushes details into the parent fragment's top container, passing true as the last flag.
        FragmentUtils.replaceChildFragmentAnimated(fragment.parentFragment, CompatibilityDetailsFragment.newInstance(navigation), R.id.fragment_content, true)
    }

    /**
     * Pops from the host fragment's activity, so this also depends on the lateinit fragment being
     * set.
     */
    override fun reset() {
        FragmentUtils.popActivityFragment(fragment.activity)
    }

    /**
     * The fragment parameter shadows the property, so the given screen is the one placed in the
     * fixed container, not the host fragment.
     */
    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.replaceActivityFragment(activity, fragment, 2131362909, addToBackStack)
    }

    override fun replaceFragment(
        fragment: Fragment,
        screen: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(fragment, screen, containerId, enterAnim, exitAnim, popEnterAnim, popExitAnim, addToBackStack)
    }

    /**
     * Despite its name, this goes through replaceActivityFragment, so whatever the container holds
     * is replaced rather than added to.
     */
    override fun addFragmentToActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        FragmentUtils.replaceActivityFragment(activity, fragment, containerId, addToBackStack)
    }

}
