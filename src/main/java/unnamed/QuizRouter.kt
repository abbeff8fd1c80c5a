package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.module.activity.MainActivity

/**
 * The free report welcome's navigation (QuizNavigator): the paywall of a destination, the report's
 * email form and offer, screens over the activity or in a fragment's container, and closing.
 */
interface QuizRouter {
    fun open(screenDestination: ScreenDestination)

    fun openPaywall(upsaleReport: UpsaleReport)

    fun openResult(upsaleReport: UpsaleReport)

    fun openFragment(activity: MainActivity, fragment: BindingFragment<*>, reverse: Boolean)

    fun openFragmentWithAnimation(
        fragment: Fragment,
        newFragment: BindingFragment<*>,
        fragmentsContainerId: Int,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
        addToBackStack: Boolean,
    )

    fun openFragmentInActivity(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean)

    fun close()
}
