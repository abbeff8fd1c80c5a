package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewManagerFactory
import unnamed.FragmentHelperContract.FragmentUtils

/**
 * The premium video screen's router (see the screen's overrides): the activity's screens, its
 * tab host and the in-app review.
 */
interface PremiumVideoRouter {
    fun showFragment(fragment: Fragment, screen: Fragment, adUnit: Int, placementId: Int, placementName: Int, requestCode: Int, showBeforeScreen: Boolean)

    fun navigationState(activity: FragmentActivity): BottomNavHost?

    fun popBackStack(activity: FragmentActivity)

    fun removeFragment(fragment: Fragment)

    fun addFragment(activity: FragmentActivity, fragment: Fragment, animType: Int, addToBackstack: Boolean)

    fun replaceFragment(fragment: Fragment, activity: FragmentActivity)

    fun addContent(activity: FragmentActivity, contentType: ContentType)
}

/** What the premium video screen's router does, with its containers and animations. */
object PremiumVideoNavigator {
    fun showFragment(
        fragment: Fragment, screen: Fragment, containerId: Int, enter: Int, exit: Int, popEnter: Int, popExit: Int, addToBackStack: Boolean,
    ) = FragmentUtils.replaceChildFragmentWithAnim(fragment, screen, containerId, enter, exit, popEnter, popExit, addToBackStack)

    fun navigationState(activity: FragmentActivity): BottomNavHost? = FragmentUtils.findFragment(activity)

    fun popBackStack(activity: FragmentActivity?) = FragmentUtils.popBackStack(activity)

    fun removeFragment(fragment: Fragment) {
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
    }

    fun addFragment(activity: FragmentActivity?, fragment: Fragment, containerId: Int, addToBackStack: Boolean) {
        activity?.let { FragmentUtils.addFragment(it.supportFragmentManager.beginTransaction(), fragment, containerId, addToBackStack) }
    }

    fun replaceFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean) =
        FragmentUtils.replaceActivityFragment(activity, fragment, containerId, addToBackStack)

    /**
     * The in-app review that a finished piece of [contentType] asks for (AppReviewTrigger's
     * content types): Play's review flow, launched once Play hands it over.
     */
    fun addContent(activity: FragmentActivity, contentType: ContentType, containerId: Int, addToBackStack: Boolean) {
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) manager.launchReviewFlow(activity, task.result)
        }
    }
}
