/*
 * Handles navigation for the compatibility options screen by delegating to FragmentUtils. It adds
 * fragments to the main activity container, replaces child fragments with the given animations,
 * and swaps screens inside the parent fragment's fragmentContainerView. showProgress and showRetry
 * read the fragment field, and hideProgress reads the activity field. Both fields must therefore
 * be assigned before those calls, or accessing the lateinit field throws.
 */
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class CompatibilityOptionsRouter : CompatibilityOptionsScreenRouter {

    /**
     * Screens are swapped in this fragment's parent container rather than in the fragment itself,
     * so it must be attached to a parent fragment.
     */
    lateinit var fragment: CompatibilityOptionsFragment
    lateinit var activity: MainActivity

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, animated: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.fragmentMainContainer, animated)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        // Adds to an activity use the reverse animation variant, unlike showInMainActivity.
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun replaceFragment(
        fragment: Fragment,
        targetFragment: BindingFragment<*>,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            targetFragment,
            enter,
            exit,
            popEnter,
            popExit,
            containerId,
            addToBackStack
        )
    }

    /**
     * Navigates rather than showing an indicator: a new partner-choice screen replaces the
     * contents of the parent fragment's fragmentContainerView.
     */
    override fun showProgress() {
        FragmentUtils.replaceChildFragmentAnimated(
            fragment.parentFragment,
            CompatibilityChoosePartnerFragment(),
            R.id.fragmentContainerView,
            true
        )
    }

    override fun hideProgress() {
        // Pops the activity's fragment stack.
        FragmentUtils.popActivityFragment(activity)
    }

    override fun showRetry() {
        val parentFragment = fragment.parentFragment
        val zodiacFragment: Fragment = ZodiacFragment()
        // The zodiac screen is opened with zodiac_to_open present in its arguments but set to
        // null.
        zodiacFragment.arguments = bundleOf("zodiac_to_open" to null)
        FragmentUtils.replaceChildFragmentAnimated(
            parentFragment,
            zodiacFragment,
            R.id.fragmentContainerView,
            true
        )
    }
}
