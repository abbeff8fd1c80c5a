/*
 * Routes navigation requests for screens hosted in the main activity by handing each one to
 * FragmentUtils. Adding to an activity and replacing a child fragment use whatever container the
 * caller passes, while showInMainActivity and showSubscription always target R.id.parentContainer.
 * showSubscription uses the activity given to the constructor, not one passed in.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import unnamed.FragmentHelperContract.FragmentUtils

class ActivityRouter(
    private val activity: MainActivity,
) : DeepLinkRouter {

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.addFragmentAnimatedReverse(activity, fragment, containerId, addToBackStack)
    }

    override fun replaceFragment(
        fragment: Fragment,
        newFragment: BindingFragment<*>,
        containerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean
    ) {
        FragmentUtils.replaceChildFragmentWithAnim(
            fragment,
            newFragment,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackStack
        )
    }

    override fun showInMainActivity(activity: MainActivity, newFragment: BindingFragment<*>, addToBackStack: Boolean) {
        FragmentUtils.addFragmentAnimated(activity, newFragment, R.id.parentContainer, addToBackStack)
    }

    override fun showSubscription(analyticsData: ScreenEvent) {
        // The analytics event is handed to the offer screen, and the fragment goes on the back
        // stack so a back press returns to the calling screen.
        val fragment = OfferFragment.newInstance(analyticsData = analyticsData)
        FragmentUtils.addFragmentAnimated(activity, fragment, R.id.parentContainer, addToBackStack = true)
    }
}
