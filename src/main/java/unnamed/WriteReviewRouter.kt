/*
 * Routes the write-review flow. It shows screens in the main activity or in a parent fragment
 * through FragmentUtils, and pops the top fragment on completion. While loading, it gives the
 * playback controller a pending email-collection screen. After dismissal it opens the chat
 * notification prompt after a delay.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class WriteReviewRouter : WriteReviewRouterContract {
    /**
     * onComplete and onDismiss read this field, so it must be set before they run.
     * showInMainActivity and addFragmentToActivity take their activity as a parameter instead.
     */
    lateinit var activity: MainActivity
    lateinit var orderScreenManager: PlaybackController

    /**
     * A new CollectEmailFragment gets UiState.Pending under the bundle_sale_email key. The
     * controller then receives that fragment as a fragment screen state.
     */
    override fun showLoading() {
        val bundle = Bundle()
        bundle.putSerializable("bundle_sale_email", UiState.Pending)
        val fragment = CollectEmailFragment()
        fragment.arguments = bundle
        orderScreenManager.setState(
            FragmentTransition.FragmentScreen(fragment = fragment)
        )
    }

    override fun showInMainActivity(
        activity: MainActivity,
        fragment: BindingFragment<*>,
        addToStack: Boolean
    ) {
        // Always adds into R.id.mainContainer with animation; addToStack is passed through
        // unchanged.
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.mainContainer, addToStack)
    }

    override fun onComplete() {
        FragmentUtils.popActivityFragment(activity)
    }

    override fun replaceFragment(
        view: Fragment,
        fragment: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToStack: Boolean
    ) {
        // Replaces the child fragment of view in containerId, using the four given animations.
        FragmentUtils.replaceChildFragmentWithAnim(
            view,
            fragment,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToStack
        )
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToStack: Boolean
    ) {
        // Uses the reverse animation variant, unlike showInMainActivity, and targets the given
        // containerId.
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToStack)
    }

    /**
     * Opens the push permission prompt for the chat after a delay of 200.
     */
    override fun onDismiss() {
        // open Chat
        showFragmentDelayed(
            activity,
            NotificationPermissionFragment.newInstance(
                NotificationPermissionFragment.NotificationContext.Chat, NotificationPermissionFragment.NotificationFlow.Agree
            ), delay = 200
        )
    }

    /**
     * Always targets R.id.mainContainer and passes this navigator along with the fixed true
     * flag.
     */
    fun showFragmentDelayed(activity: MainActivity, fragment: BindingFragment<*>, delay: Long) {
        FragmentUtils.showFragmentDelayed(this, activity, fragment, R.id.mainContainer, true, delay)
    }
}
