/*
 * Routes navigation out of the chat reviews screen inside MainActivity. It opens the write-review
 * fragment over main_container, switches the main screen to the astrologers tab and pops the back
 * stack, or closes the current fragment. The activity field must be set before the methods that
 * read it. addFragmentToActivity and showInMainActivity act on the activity passed in rather than
 * the field.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class AstrologerChatsReviewRouter : ChatReviewsRouter {

    /**
     * Must be assigned before openChatReview, openAstrologers or close; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity

    override fun openChatReview(openChatReview: ChatReviewData) {
        val reviewFragment = WriteReviewFragment.ReviewFragmentFactory.newInstance(openChatReview)
        FragmentUtils.addFragmentAnimatedReverse(activity, reviewFragment, R.id.main_container, true)
    }

    override fun openAstrologers() {
        // If no main fragment is found, no tab is selected but the back stack is still popped.
        val mainFragment = FragmentUtils.findFragment(activity)
        mainFragment?.selectTab(MainTab.ASTROLOGERS)
        FragmentUtils.popBackStack(activity)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        activity.addFragmentAnimatedReverse(fragment, containerId, addToBackStack)
    }

    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, addToBackStack: Boolean) {
        activity.addFragmentAnimated(fragment, R.id.main_container, addToBackStack)
    }

    override fun getBottomSheet(activity: FragmentActivity): BottomNavHost {
        // Always throws; no bottom sheet host is provided here.
        throw NullPointerException()
    }

    override fun close() {
        activity.popActivityFragment()
    }

    override fun replaceFragment(
        fragment: Fragment,
        target: BindingFragment<*>,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        target.replaceChildFragmentWithAnim(
            fragment,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }
}
