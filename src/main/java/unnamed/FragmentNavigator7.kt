package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

class FragmentNavigator7 : NavigationCallbacks {
    /**
     * Must be assigned before onClose or onOpen; the methods taking an activity argument use that
     * argument instead.
     */
    lateinit var activity: MainActivity

    /**
     * The activity parameter shadows the property here.
     */
    override fun showInMainActivity(activity: MainActivity, fragment: BindingFragment<*>, withDistance: Boolean) {
        activity.addFragmentAnimated(fragment, R.id.container, withDistance)
    }

    override fun replaceFragment(
        parentFragment: Fragment,
        fragment: BindingFragment<*>,
        enterAnimation: Int,
        exitAnimation: Int,
        popEnterAnimation: Int,
        popExitAnimation: Int,
        containerId: Int,
        withDistance: Boolean,
    ) {
        parentFragment.replaceChildFragmentWithAnim(
            fragment = fragment,
            enterAnimation = enterAnimation,
            exitAnimation = exitAnimation,
            popEnterAnimation = popEnterAnimation,
            popExitAnimation = popExitAnimation,
            containerId = containerId,
            withDistance = withDistance,
        )
    }

    override fun onClose(screenModel: EnablePushScreen.EnablePushScreenModel) {
        activity.replaceActivityFragment(EnablePushScreen.newInstance(screenModel), R.id.container, false)
    }

    override fun addFragmentToActivity(
        activity: FragmentActivity,
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean,
    ) {
        // addToBackStack is passed through; the reverse animation variant is used.
        activity.addFragmentAnimatedReverse(fragment, containerId, addToBackStack)
    }

    override fun onOpen(destination: ScreenDestination, option: PresenterFragment.OptionalFlagHolder.Option) {
        val hostActivity = activity
        // Always requests useBottomNavigation = true; only the option varies per call.
        val fragment = PresenterFragment.DEFAULT.newInstance(
            PresenterFragment.OptionalFlagHolder(useBottomNavigation = true, option = option),
            destination,
        )
        val fragmentManager = hostActivity.supportFragmentManager
        if (fragmentManager != null) {
            val transaction = fragmentManager.beginTransaction()
            // Animations must be set before the fragment is placed; they apply only to operations
            // added afterwards.
            transaction.setCustomAnimations(
                R.anim.fragment_animation_enter,
                R.anim.fragment_animation_exit,
                R.anim.fragment_animation_pop_enter,
                R.anim.fragment_animation_pop_exit,
            )
            transaction.placeFragment(fragment, R.id.container, false)
        }
    }
}
