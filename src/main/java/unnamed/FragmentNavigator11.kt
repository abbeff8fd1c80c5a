/*
 * Bottom-sheet navigator that adds fragments to activities through FragmentNavigation and swaps
 * child screens inside the sheet. showPaywall and showError both replace the content of
 * R.id.sheetContainer under the fragment field, each adding to the back stack, so that field must
 * be set before either call.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class FragmentNavigator11 : BottomSheetNavigator {

    /**
     * Parent for the child swaps in showPaywall and showError. Using either one before this is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var fragment: GuideFragment

    override fun showInMainActivity(
        activity: MainActivity,
        target: BindingFragment<*>,
        addToBackStack: Boolean
    ) {
        // Always adds into R.id.fragment_container of the given activity.
        FragmentNavigation
            .addFragmentAnimated(
                activity,
                fragment = target,
                addToBackStack = addToBackStack,
                containerId = R.id.fragment_container
            )
    }

    /**
     * Puts an ArticlesFragment in the sheet container; back returns to the previous child.
     */
    override fun showPaywall() {
        FragmentNavigation
            .replaceChildFragment(
                fragment,
                fragment = ArticlesFragment(),
                containerId = R.id.sheetContainer,
                addToBackStack = true
            )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        // Uses the reverse animation set with the caller's container.
        FragmentNavigation
            .addFragmentAnimatedReverse(
                activity,
                fragment = fragment,
                addToBackStack = addToBackStack,
                containerId = containerId
            )
    }

    override fun replaceFragment(
        parentFragment: Fragment,
        target: BindingFragment<*>,
        containerId: Int,
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
        addToBackStack: Boolean
    ) {
        // Maps enter, exit, popEnter and popExit onto inAnim, outAnim, popInAnim and popOutAnim in
        // that order.
        FragmentNavigation
            .replaceChildFragmentWithAnim(
                parentFragment,
                fragment = target,
                containerId = containerId,
                addToBackStack = addToBackStack,
                inAnim = enter,
                outAnim = exit,
                popInAnim = popEnter,
                popOutAnim = popExit,
            )
    }

    /**
     * Puts a CommentsTabFragment in the sheet container with a back-stack entry.
     */
    override fun showError() {
        FragmentNavigation
            .replaceChildFragment(
                fragment,
                fragment = CommentsTabFragment(),
                containerId = R.id.sheetContainer,
                addToBackStack = true
            )
    }

}
